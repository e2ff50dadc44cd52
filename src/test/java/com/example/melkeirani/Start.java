/*
 * A JUnit class whose launch() helper the other test classes use to open the app. Its one test
 * launches the app, prints the main list's URL, the header texts and the title of the bottom item
 * the app checks, and saves a screenshot.
 */
package com.example.melkeirani;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// Starts the app in its host, Robolectric, as the launcher does: mvn -B test -Dtest=Start (not part of the test run)
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    // Opens the app as the launcher does, from the manifest's MAIN/LAUNCHER activity
    static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.melkeirani");
        // The activity class comes from the launch intent's component, so whichever activity the
        // manifest names is built. setup() brings it to resumed.
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View screen = activity.getWindow().getDecorView();
        System.out.println("mainwv2: " + shadowOf((WebView) activity.findViewById(R.id.mainwv2)).getLastLoadedUrl());
        System.out.println("header: " + ((TextView) activity.findViewById(R.id.ghtextview)).getText()
                + " / " + ((TextView) activity.findViewById(R.id.textView3)).getText());
        System.out.println("checked: " + ((BottomNavigationView) activity.findViewById(R.id.nav_view2)).getMenu()
                .findItem(R.id.navigation_no).getTitle());
        // The decor view is already laid out after setup. With NATIVE graphics mode, draw() fills
        // the bitmap with real pixels. A zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the file lands in target only when run
        // from the project's root.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/start.png");
    }
}
