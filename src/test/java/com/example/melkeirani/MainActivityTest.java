/*
 * Robolectric tests of MainActivity. Each test first sets the Global sign-in fields, then launches
 * the app as the launcher does. It drives the WebViews, the bottom bar, the drawer and the
 * toolbar, and checks the URLs loaded, visibility, started intents, dialogs and toasts. Pages
 * speak to the app through JavaScript alerts, which alert() hands straight to the WebChromeClient.
 * Page URLs are expected as site + page + user, where site comes from siteurl.
 */
package com.example.melkeirani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private String site;
    /**
     * Must match the values launch() puts in Global, since the activity appends them to each page,
     * e.g. site + "myindex.php" + "?user=ali&pass=p1&imei=i1".
     */
    private final String user = "?user=ali&pass=p1&imei=i1";

    // Opens the app as the launcher does, signed in as ali
    static Activity launch() throws Exception {
        // Global is static and SelectTest changes gpass and guser, so each launch resets the
        // fields before the activity reads them during setup.
        Global.guser = "ali";
        Global.gpass = "p1";
        Global.gimei = "i1";
        Global.bname = "agency";
        Global.ghrooz = "30";
        return Start.launch();
    }

    // A page's alert, handed to the view's WebChromeClient as the WebView would; each is confirmed
    static void alert(WebView view, String message) {
        // A one-element array lets the lambda record the result, since a captured local must be
        // effectively final.
        boolean[] confirmed = {false};
        // True from onJsAlert means the client handled the alert itself. The second check requires
        // that it also confirmed the result.
        assertTrue(shadowOf(view).getWebChromeClient().onJsAlert(view, "", message,
                new JsResult(result -> confirmed[0] = result.getResult())));
        assertTrue(confirmed[0]);
    }

    @Before
    public void setUp() throws Exception {
        // The cast holds only while the manifest's launcher activity is MainActivity.
        activity = (MainActivity) launch();
        site = activity.getString(R.string.siteurl);
    }

    private WebView view(int id) {
        return activity.findViewById(id);
    }

    private String url(int id) {
        // The shadow records the last loadUrl; nothing is fetched.
        return shadowOf(view(id)).getLastLoadedUrl();
    }

    private String startedSelectCode() {
        // Each call takes the next queued intent. With none queued it returns null, and the test
        // fails on getComponent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Select.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("code");
    }

    /**
     * setSelectedItemId runs the selection listener as a tap would, so the page switch happens
     * before this returns.
     */
    private Menu bottomMenu(int selected) {
        BottomNavigationView bottom = activity.findViewById(R.id.nav_view2);
        bottom.setSelectedItemId(selected);
        return bottom.getMenu();
    }

    private Intent drawerItem(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Runs whatever the item's handler posted to the main looper before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertMainListAlerts() {
        // A message starting with "&searchform" is appended to the main list's URL, e.g. site +
        // "indexmobile.php" + user + "&searchform=1&city=2".
        alert(view(R.id.mainwv2), "&searchform=1&city=2");
        assertEquals(site + "indexmobile.php" + user + "&searchform=1&city=2", url(R.id.mainwv2));
        // "select_price" sends code "0" to Select, while a select_code message is passed on whole.
        alert(view(R.id.mainwv2), "select_price");
        assertEquals("0", startedSelectCode());
        alert(view(R.id.mainwv2), "select_code=101");
        assertEquals("select_code=101", startedSelectCode());
    }

    @Test
    public void startOpensMainListSearchAndHeader() {
        assertEquals(site + "indexmobile.php" + user, url(R.id.mainwv2));
        assertEquals(site + "search.php", url(R.id.searchwv));
        assertEquals(View.INVISIBLE, view(R.id.searchwv).getVisibility());
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        // The header's days text carries ghrooz, "30" here, with spaces around it.
        assertTrue(((TextView) header.findViewById(R.id.ghtextview)).getText().toString().contains(" 30 "));
        assertEquals("agency", ((TextView) header.findViewById(R.id.textView3)).getText().toString());
        assertTrue(((BottomNavigationView) activity.findViewById(R.id.nav_view2)).getMenu()
                .findItem(R.id.navigation_no).isChecked());
    }

    @Test
    public void mainListAlertsSearchOrOpenSelect() {
        assertMainListAlerts();
    }

    @Test
    public void homeButtonReloadsMainListWithItsAlerts() {
        // Switching to search first means the home button must bring the hidden main list back.
        bottomMenu(R.id.navigation_search);
        activity.findViewById(R.id.homefab).performClick();
        assertEquals(site + "indexmobile.php" + user, url(R.id.mainwv2));
        assertEquals(View.VISIBLE, view(R.id.mainwv2).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.searchwv).getVisibility());
        assertFalse(((BottomNavigationView) activity.findViewById(R.id.nav_view2)).getMenu()
                .findItem(R.id.navigation_home).isCheckable());
        assertMainListAlerts();
    }

    @Test
    public void myListingsAndFavouritesOpenSelect() {
        // Each row pairs the page a bottom item loads with an alert sent to it. Item i goes with
        // row i.
        String[][] pages = {{"myindex.php", "select_code=7"}, {"favindex.php", "select_code=8"}};
        int[] items = {R.id.navigation_home, R.id.navigation_fav};
        for (int i = 0; i < items.length; i++) {
            assertTrue(bottomMenu(items[i]).findItem(items[i]).isChecked());
            assertEquals(site + pages[i][0] + user, url(R.id.mainwv2));
            assertEquals(View.VISIBLE, view(R.id.mainwv2).getVisibility());
            alert(view(R.id.mainwv2), pages[i][1]);
            assertEquals(pages[i][1], startedSelectCode());
        }
    }

    @Test
    public void newListingFormLoads() {
        // The dashboard item loads the insert form into the same main WebView.
        bottomMenu(R.id.navigation_dashboard);
        assertEquals(site + "insert.php" + user, url(R.id.mainwv2));
        assertEquals(View.VISIBLE, view(R.id.mainwv2).getVisibility());
    }

    @Test
    public void searchFormShowsItsResultInMainList() {
        bottomMenu(R.id.navigation_search);
        assertEquals(View.VISIBLE, view(R.id.searchwv).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.mainwv2).getVisibility());
        // The search form's alert loads its result in the main list and swaps which view is
        // visible.
        alert(view(R.id.searchwv), "&searchform=1&type=3");
        assertEquals(site + "indexmobile.php" + user + "&searchform=1&type=3", url(R.id.mainwv2));
        assertEquals(View.VISIBLE, view(R.id.mainwv2).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.searchwv).getVisibility());
    }

    @Test
    public void drawerCallsTheContacts() {
        // Item i dials number i directly with ACTION_CALL rather than opening the dialer.
        int[] items = {R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow};
        int[] numbers = {R.string.cont1, R.string.cont2, R.string.cont3};
        for (int i = 0; i < items.length; i++) {
            Intent call = drawerItem(items[i]);
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + activity.getString(numbers[i]), call.getDataString());
        }
    }

    @Test
    public void drawerOpensSiteWhatsappAndInstagram() {
        int[] items = {R.id.nav_site, R.id.nav_wapp, R.id.nav_insta};
        String[] pages = {"https://www.agency-site.example", "https://wa.me/+15550100000",
                "https://www.instagram.com/sample_agency/"};
        for (int i = 0; i < items.length; i++) {
            Intent page = drawerItem(items[i]);
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(pages[i], page.getDataString());
        }
        activity.openWebPage("www.agency-site.example/map");
        assertEquals("https://www.agency-site.example/map", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAndDrawerExitAskBeforeClosing() {
        // Back opens the exit dialog instead of closing the activity.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal posted by the button run before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The drawer's exit item shows the same kind of dialog, and the positive button finishes
        // the activity.
        drawerItem(R.id.nav_exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarShowsMenuAndOpensDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
        // The drawer toggle is an ImageButton child of the toolbar, so clicking each such child
        // opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // A 1×1 bitmap is enough, since drawing is only there to advance the animation, not to
        // look at pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) { // the drawer slides in as frames are drawn
            // 20 frames of 50 ms give the slide one second of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void networkErrorBlanksTheViewWithToast() {
        for (int id : new int[] {R.id.mainwv2, R.id.searchwv}) {
            // Clearing toasts keeps the previous pass's toast from satisfying this pass's check.
            ShadowToast.reset();
            // -2 is WebViewClient.ERROR_HOST_LOOKUP. The client is expected to load about:blank
            // and toast the network error.
            shadowOf(view(id)).getWebViewClient().onReceivedError(view(id), -2, "offline", url(id));
            assertEquals("about:blank", url(id));
            assertEquals(activity.getString(R.string.networ_error), ShadowToast.getTextOfLatestToast());
        }
    }
}
