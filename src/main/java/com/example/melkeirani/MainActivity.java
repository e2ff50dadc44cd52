/*
 * Hosts the main screen: a drawer, a bottom bar, a floating button and two WebViews, all loading
 * pages from the base URL in R.string.siteurl. Most page URLs carry the Global user, password and
 * IMEI values as query parameters. Pages talk back through JavaScript alert() calls, which
 * WebChromeClient handlers read as commands. A "searchform=1" alert reloads the main view with the
 * alert text appended to the URL. "select_price" and "select_code" alerts open the Select
 * activity. Bottom-bar taps and the button swap the page shown in the main view and replace its
 * clients, and drawer items dial numbers or open external links.
 */
package com.example.melkeirani;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.example.melkeirani.databinding.ActivityMainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * Created in onCreate and used by both onBackPressed and the drawer exit item to show the exit
     * dialog.
     */
    myclass myclass1;

    /**
     * Built in onCreate and read again in onSupportNavigateUp, so both use the same set of
     * top-level destinations and drawer.
     */
    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Base URL for every page below; page names such as "search.php" are appended to it
        // directly, so it must end with a slash.
        String url1 = getString(R.string.siteurl);


        myclass1 = new myclass();
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBarMain.toolbar);

        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow,R.id.nav_exit, R.id.nav_insta, R.id.nav_wapp)
                .setOpenableLayout(drawer)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        // Must run after NavigationUI.setupWithNavController, because setting the listener
        // replaces the one NavigationUI installed; drawer taps then go to onNavigationItemSelected
        // instead of changing fragments.
        setNavigationViewListener();

        // Wraps Global.ghrooz in fixed text for the drawer header; if ghrooz was never set,
        // String.valueOf yields the word "null" in the label.
        String hrooz = "\u0627\u062a\u0645\u0627\u0645 \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0634\u0645\u0627 "+ String.valueOf(Global.ghrooz) +" \u0631\u0648\u0632 \u062f\u06cc\u06af\u0631";

        View headerView = navigationView.getHeaderView(0);
        TextView textView = headerView.findViewById(R.id.ghtextview);
        textView.setText(hrooz);

        textView = headerView.findViewById(R.id.textView3);
        textView.setText(Global.bname);


        final BottomNavigationView mynavview = findViewById(R.id.nav_view2);
        // Marks this item as checked before any selection listener is attached, so no page load is
        // triggered here.
        mynavview.getMenu().findItem(R.id.navigation_no).setChecked(true);

        // The search page is loaded once here and kept hidden; the search tab only makes it
        // visible, so its form is already loaded when shown.
        WebView search1 = findViewById(R.id.searchwv);
        search1.setBackgroundColor(Color.TRANSPARENT);
        search1.loadUrl(url1 + "search.php");
        search1.setVisibility(View.INVISIBLE);
        search1.getSettings().setJavaScriptEnabled(true);
        // On a load error the view is blanked with about:blank and a short network-error toast is
        // shown; the main view gets the same handling.
        search1.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String
                    description, String failingUrl) {
                view.loadUrl("about:blank");
                Toast.makeText(getApplicationContext(), R.string.networ_error, Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        WebView myWebView = findViewById(R.id.mainwv2);
        myWebView.setBackgroundColor(Color.TRANSPARENT);
        // Each value is passed through Uri.encode so characters such as & or = inside a credential
        // cannot split the query string.
        myWebView.loadUrl(url1 + "indexmobile.php?user="+ Uri.encode(Global.guser) +"&pass="+ Uri.encode(Global.gpass) +"&imei="+ Uri.encode(Global.gimei) );
        myWebView.setVisibility(View.VISIBLE);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String
                    description, String failingUrl) {
                view.loadUrl("about:blank");
                Toast.makeText(getApplicationContext(), R.string.networ_error, Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });



        // Alerts from the page act as commands and are never shown as dialogs. This client stays
        // in place until the button or a bottom-bar tab installs another one.
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {

                // The whole alert text is appended after the IMEI parameter, so it must begin with
                // "&". For example, a message "&searchform=1&type=2" turns the URL into
                // "...&imei=X&searchform=1&type=2".
                if (message.contains("searchform=1")) {
                    myWebView.loadUrl(url1 + "indexmobile.php?user=" + Uri.encode(Global.guser) + "&pass=" + Uri.encode(Global.gpass) + "&imei=" + Uri.encode(Global.gimei) + message);

                }

                // Opens Select with code "0" instead of a code taken from the page.
                if (message.contains("select_price")) {
                    Intent newact = new Intent(MainActivity.this, Select.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "0");
                    newact.putExtras(bundle);
                    startActivity(newact);
                }

                // Passes the whole alert text as "code". The three checks are independent ifs, so
                // a message matching more than one triggers each matching action.
                if (message.contains("select_code")) {
                    Intent newact = new Intent(MainActivity.this, Select.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", message);
                    newact.putExtras(bundle);
                    startActivity(newact);
                }


                // Confirming settles the pending alert so the page's script can continue;
                // returning true tells WebView not to show its own dialog.
                result.confirm();
                return true;
            }
        });


        // Returns to the main listing: it reinstalls the error client, reloads indexmobile.php,
        // hides the search view and restores the full alert handler.
        FloatingActionButton fab = findViewById(R.id.homefab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myWebView.getSettings().setJavaScriptEnabled(true);

                myWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String
                            description, String failingUrl) {
                        view.loadUrl("about:blank");
                        Toast.makeText(getApplicationContext(), R.string.networ_error, Toast.LENGTH_SHORT).show();
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }
                });

                myWebView.setBackgroundColor(Color.TRANSPARENT);
                myWebView.loadUrl(url1 + "indexmobile.php?user="+ Uri.encode(Global.guser) +"&pass="+ Uri.encode(Global.gpass) +"&imei="+ Uri.encode(Global.gimei));
                search1.setVisibility(View.INVISIBLE);
                myWebView.setVisibility(View.VISIBLE);
                // Making the ungrouped bottom-bar items non-checkable clears the visible tab
                // selection while the main listing is shown; the bottom-bar listener turns it back
                // on.
                mynavview.getMenu().setGroupCheckable(Menu.NONE, false, true);

                // Reinstalled because the home and favourites tabs replace the main view's chrome
                // client with one that handles only "select_code".
                myWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {

                        if (message.contains("searchform=1")) {
                            myWebView.loadUrl(url1 + "indexmobile.php?user=" + Uri.encode(Global.guser) + "&pass=" + Uri.encode(Global.gpass) + "&imei=" + Uri.encode(Global.gimei) + message);

                        }

                        if (message.contains("select_price")) {
                            Intent newact = new Intent(MainActivity.this, Select.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("code", "0");
                            newact.putExtras(bundle);
                            startActivity(newact);
                        }

                        if (message.contains("select_code")) {
                            Intent newact = new Intent(MainActivity.this, Select.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("code", message);
                            newact.putExtras(bundle);
                            startActivity(newact);
                        }


                        result.confirm();
                        return true;
                    }
                });

            }
        });


        // Each tap hides the main view, reinstalls its error client, then the switch loads the
        // tab's page and, for some tabs, a new alert handler.
        mynavview.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                int id = item.getItemId();
                myWebView.getSettings().setJavaScriptEnabled(true);
                // Hidden first so the previous page is not shown while the new one loads; each
                // case that loads a page makes it visible again.
                myWebView.setVisibility(View.GONE);

                myWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String
                            description, String failingUrl) {
                        view.loadUrl("about:blank");
                        Toast.makeText(getApplicationContext(), R.string.networ_error, Toast.LENGTH_SHORT).show();
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }
                });

                myWebView.setBackgroundColor(Color.TRANSPARENT);
                // Undoes the non-checkable state set by the floating button, so the tapped item
                // can show as selected.
                mynavview.getMenu().setGroupCheckable(Menu.NONE, true, true);

                switch (id) {

                    case R.id.navigation_home:
                        search1.setVisibility(View.INVISIBLE);
                        myWebView.loadUrl(url1 + "myindex.php?user=" + Uri.encode(Global.guser) + "&pass=" + Uri.encode(Global.gpass) + "&imei=" + Uri.encode(Global.gimei));
                        myWebView.setVisibility(View.VISIBLE);
                        // The home page only needs "select_code"; search and price alerts from it
                        // are confirmed and ignored.
                        myWebView.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {


                                if (message.contains("select_code")) {
                                    Intent newact = new Intent(MainActivity.this, Select.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", message);
                                    newact.putExtras(bundle);
                                    startActivity(newact);
                                }


                                result.confirm();
                                return true;
                            }
                        });

                        return true;

                    // No chrome client is set here, so alerts on insert.php are handled by
                    // whichever client was installed last on the main view.
                    case R.id.navigation_dashboard:
                        search1.setVisibility(View.INVISIBLE);
                        myWebView.loadUrl(url1 + "insert.php?user="+ Uri.encode(Global.guser) +"&pass="+ Uri.encode(Global.gpass) +"&imei="+ Uri.encode(Global.gimei));
                        myWebView.setVisibility(View.VISIBLE);

                        return true;

                    // Shows the preloaded search view and hides the main view; nothing is
                    // reloaded.
                    case R.id.navigation_search:
                        search1.setVisibility(View.VISIBLE);
                        myWebView.setVisibility(View.INVISIBLE);
                        // Set on the search view, not the main view. A submitted search hides the
                        // search view and shows the results in the main view.
                        search1.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
                                if (message.contains("searchform=1")) {
                                    search1.setVisibility(View.INVISIBLE);
                                    myWebView.loadUrl(url1 + "indexmobile.php?user=" + Uri.encode(Global.guser) + "&pass=" + Uri.encode(Global.gpass) + "&imei=" + Uri.encode(Global.gimei) + message);
                                    myWebView.setVisibility(View.VISIBLE);
                                }


                                result.confirm();
                                return true;
                            }
                        });

                        return true;

                    // Favourites page; like home, it reacts only to "select_code" alerts.
                    case R.id.navigation_fav:
                        search1.setVisibility(View.INVISIBLE);
                        myWebView.loadUrl(url1 + "favindex.php?user="+ Uri.encode(Global.guser) +"&pass="+ Uri.encode(Global.gpass) +"&imei="+ Uri.encode(Global.gimei));
                        myWebView.setVisibility(View.VISIBLE);
                        myWebView.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {


                                if (message.contains("select_code")) {
                                    Intent newact = new Intent(MainActivity.this, Select.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", message);
                                    newact.putExtras(bundle);
                                    startActivity(newact);
                                }


                                result.confirm();
                                return true;
                            }
                        });

                        return true;
                }


                // Reached for ids not in the switch, such as navigation_no. Returning true still
                // marks that item as selected.
                return true;
            }
        });


    }

    /**
     * Back always shows the exit dialog instead of the default behaviour of finishing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        myclass1.exitdialog(MainActivity.this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);


        return true;
    }

    /**
     * NavigationUI opens the drawer or moves up the nav graph; only if it does nothing does the
     * default Up handling run.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Handles drawer taps, since setNavigationViewListener made this activity the drawer's only
     * item listener. The first three items dial a contact number from string resources, and the
     * last three open fixed web links.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.


        switch (item.getItemId()) {
            case R.id.nav_home:{
                // ACTION_CALL places the call at once without a dialer screen, which Android
                // allows only if CALL_PHONE permission has been granted.
                Intent myintent0 = new Intent(Intent.ACTION_CALL);
                myintent0.setData(Uri.parse("tel:" +  getString(R.string.cont1)));
                startActivity(myintent0);
                break;
            }
            case R.id.nav_gallery: {
                Intent myintent1 = new Intent(Intent.ACTION_CALL);
                myintent1.setData(Uri.parse("tel:" +  getString(R.string.cont2)));
                startActivity(myintent1);
                break;
            }
            case R.id.nav_slideshow: {
                Intent myintent2 = new Intent(Intent.ACTION_CALL);
                myintent2.setData(Uri.parse("tel:" +  getString(R.string.cont3)));
                startActivity(myintent2);
                break;
            }
            // Same exit dialog as the back button.
            case R.id.nav_exit:{
                myclass1.exitdialog(MainActivity.this);
                break;
            }

            // External links leave the app through openWebPage, which hands them to another
            // activity and does not load them in the WebViews.
            case R.id.nav_site:{
                String url = "https://www.agency-site.example";
                openWebPage(url);
                break;
            }

            case R.id.nav_wapp:{
                String url = "https://wa.me/+15550100000";
                openWebPage(url);
                break;
            }

            case R.id.nav_insta:{
                String url = "https://www.instagram.com/sample_agency/";
                openWebPage(url);
                break;
            }

        }

        // Returning true shows the tapped item as selected; the drawer is not closed here.
        return true;
    }

    /**
     * Looks up the drawer again by id, not through the binding, and registers this activity as its
     * item listener.
     */
    private void setNavigationViewListener() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Opens a URL in whatever app handles ACTION_VIEW. It adds a scheme when none is present.
     */
    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            webpage = Uri.parse("https://" + url);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        startActivity(intent);
    }
}
