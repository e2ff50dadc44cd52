/*
 * Shows one listing, identified by a "code" extra, in a WebView and offers two actions on it:
 * adding it to favourites and opening the dialer with its phone number. The page and both actions
 * build their URLs from the siteurl string, the shared Global guser, gpass and gimei values, and
 * the listing code. Both actions send their request off the main thread through AsyncTask
 * subclasses, and their onPostExecute reads the server's text reply on the UI thread. Both tasks
 * read pcode from the enclosing activity, so it must be set in onCreate before either button is
 * pressed.
 */
package com.example.melkeirani;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Select extends AppCompatActivity {
    /**
     * Holds the code from the launching intent. It stays empty when the intent has no extras, so
     * both actions then send an empty code.
     */
    String pcode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        Bundle bundle = getIntent().getExtras();
        // Without extras the WebView loads nothing, but the buttons below are still wired up.
        if (bundle != null && !bundle.isEmpty()) {
            String code = bundle.getString("code");
            this.pcode = code;
            String myurl = getString(R.string.siteurl) + "selectmobile.php?code=" + Uri.encode(code) + "&user=" + Uri.encode(Global.guser) + "&pass=" + Uri.encode(Global.gpass) + "&imei=" + Uri.encode(Global.gimei);
            WebView myWebViewSelect = findViewById(R.id.wv_select);
            // JavaScript is enabled, and a plain WebViewClient makes followed links load inside
            // this WebView instead of handing them to another app.
            myWebViewSelect.getSettings().setJavaScriptEnabled(true);
            myWebViewSelect.setWebViewClient(new WebViewClient());
            myWebViewSelect.loadUrl(myurl);
        }
        ImageView exit_select = findViewById(R.id.exit_select);
        exit_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Select.this.finish();
            }
        });
        FloatingActionButton addfav = findViewById(R.id.addfav);
        addfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task is given the application context, but its toasts use the activity
                // itself.
                new getJson(Select.this.getApplicationContext()).execute();
            }
        });
        FloatingActionButton calselect = findViewById(R.id.calselect);
        calselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new getJson2(Select.this.getApplicationContext()).execute();
            }
        });
    }

    // Adds the current listing to the user's favourites
    private class getJson extends AsyncTask<Void, Void, String> {
        Context context;
        private ProgressDialog progressDialog;

        public getJson(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            return myclass.getData(Select.this.getString(R.string.siteurl) + "addfav.php?user=" + Uri.encode(Global.guser) + "&pass=" + Uri.encode(Global.gpass) + "&imei=" + Uri.encode(Global.gimei) + "&code=" + Uri.encode(Select.this.pcode));
        }

        @Override
        protected void onPostExecute(String answer) {
            // The two checks are independent: a reply containing both words shows both toasts, and
            // a reply containing neither shows nothing.
            if (answer.contains("yes")) {
                Toast.makeText(Select.this, "به لیست علاقمندی اضافه شد", Toast.LENGTH_SHORT).show();
            }
            if (answer.contains("error")) {
                Toast.makeText(Select.this, "خطایی رخ داده است. مجددا امتحان کنید", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(answer);
        }
    }

    // Fetches the listing's phone number and opens the dialer with it
    private class getJson2 extends AsyncTask<Void, Void, String> {
        Context context;
        private ProgressDialog progressDialog;

        public getJson2(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            return myclass.getData(Select.this.getString(R.string.siteurl) + "getmob.php?user=" + Uri.encode(Global.guser) + "&pass=" + Uri.encode(Global.gpass) + "&imei=" + Uri.encode(Global.gimei) + "&code=" + Uri.encode(Select.this.pcode));
        }

        @Override
        protected void onPostExecute(String answer) {
            // Any reply without "error" is used whole as the number. For example, a reply of "123"
            // becomes the URI "tel:123".
            if (answer.contains("error")) {
                Toast.makeText(Select.this, "خطایی رخ داده است. مجددا امتحان کنید", Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_DIAL only fills in the dialer, and the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + answer));
            Select.this.startActivity(intent);
            super.onPostExecute(answer);
        }
    }
}
