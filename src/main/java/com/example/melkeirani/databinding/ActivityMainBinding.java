/*
 * Inflates activity_main with no parent and wraps its root DrawerLayout, looking up the navigation
 * view and the included app bar by id once, at construction; the app bar goes through
 * AppBarMainBinding, which finds its toolbar.
 */
package com.example.melkeirani.databinding;

import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;

import com.example.melkeirani.R;
import com.google.android.material.navigation.NavigationView;

// View binding of layout/activity_main, written by hand: this build generates none
public final class ActivityMainBinding {
    private final DrawerLayout rootView;
    public final AppBarMainBinding appBarMain;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        this.appBarMain = AppBarMainBinding.bind(rootView.findViewById(R.id.app_bar_main));
        // The root is itself the drawer, so drawerLayout and getRoot() return the same object.
        this.drawerLayout = rootView;
        this.navView = rootView.findViewById(R.id.nav_view);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
