/*
 * Robolectric tests of Select, opened the way the app opens it: a select_code alert on
 * MainActivity's main list, then the intent that MainActivity started. A separate JVM runs
 * stubs/SiteStub.java on the port that siteurl names. The class's tests share it, and it is
 * destroyed after them. Select's requests to addfav.php and getmob.php reach it there. AsyncTask
 * work runs inline, so answers arrive before the assertions.
 */
package com.example.melkeirani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class SelectTest {
    /**
     * Static, so one process serves every test in the class.
     */
    private static Process site;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = (MainActivity) MainActivityTest.launch();
        if (site == null) { // the site's stand-in, on the port that siteurl names
            site = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/SiteStub.java",
                    String.valueOf(Uri.parse(main.getString(R.string.siteurl)).getPort())).start();
            new BufferedReader(new InputStreamReader(site.getInputStream())).readLine();
        }
        // Background work then runs at once on the calling thread, so the answer has arrived by
        // the time a click's idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @AfterClass
    public static void stopSite() {
        site.destroy();
    }

    // Select as the main list's select_code alert opens it
    private Select open(String code) {
        MainActivityTest.alert(main.findViewById(R.id.mainwv2), code);
        // setup() takes Select through create, start and resume, using the very intent
        // MainActivity started.
        return Robolectric.buildActivity(Select.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private void click(Select select, int id) {
        select.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheListingPage() {
        Select select = open("select_code=101");
        // The code extra is URL-encoded, "select_code=101" becoming select_code%3D101, and the
        // sign-in fields follow it.
        assertEquals(main.getString(R.string.siteurl) + "selectmobile.php?code=select_code%3D101&user=ali&pass=p1&imei=i1",
                shadowOf((WebView) select.findViewById(R.id.wv_select)).getLastLoadedUrl());
        Global.gpass = "p&2 #"; // reserved characters reach the site as they are
        assertEquals("p&2 #", Uri.parse(shadowOf((WebView) open("select_code=101").findViewById(R.id.wv_select))
                .getLastLoadedUrl()).getQueryParameter("pass"));
    }

    @Test
    public void exitClosesTheScreen() {
        Select select = open("select_code=101");
        click(select, R.id.exit_select);
        assertTrue(select.isFinishing());
    }

    @Test
    public void addToFavouritesToastsTheSiteAnswer() {
        click(open("select_code=101"), R.id.addfav);
        assertEquals("به لیست علاقمندی اضافه شد", ShadowToast.getTextOfLatestToast());
        // A code the site rejects gets the error toast instead.
        click(open("select_code=999"), R.id.addfav);
        assertEquals("خطایی رخ داده است. مجددا امتحان کنید", ShadowToast.getTextOfLatestToast());
        assertEquals("error", myclass.getData(main.getString(R.string.siteurl) + "missing.php"));
        Global.guser = "sara";
        Global.gpass = "p&2"; // sara's password on the site, reserved character and all
        click(open("select_code=101"), R.id.addfav);
        assertEquals("به لیست علاقمندی اضافه شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callDialsTheOwnersNumber() {
        Select select = open("select_code=102");
        click(select, R.id.calselect);
        Intent dial = shadowOf(select).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is the site's answer for code 102, and it goes to the dialer with
        // ACTION_DIAL, not ACTION_CALL.
        assertEquals("tel:09120000102", dial.getDataString());
    }
}
