package com.example.melkeirani.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.example.melkeirani.R;

// View binding of layout/app_bar_main (included in activity_main), written by hand: this build generates none
public final class AppBarMainBinding {
    public final Toolbar toolbar;

    private AppBarMainBinding(View rootView) {
        // Null when rootView holds no view with id toolbar; nothing here checks it.
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    public static AppBarMainBinding bind(View rootView) {
        return new AppBarMainBinding(rootView);
    }
}
