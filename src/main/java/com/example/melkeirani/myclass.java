/*
 * Two helpers. One shows an exit confirmation dialog on a given activity. The other is a blocking
 * HTTP GET that reads a URL's body as UTF-8 text.
 */
package com.example.melkeirani;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class myclass {

    // Asks whether to leave; yes closes the activity, no leaves it open
    public void exitdialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("آیا می خواهید از برنامه خارج شوید؟")
                .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing is what closes the screen: the tests see isFinishing() become
                        // true after the positive button.
                        activity.finish();
                    }
                })
                .setNegativeButton("خیر", null)
                .show();
    }

    // HTTP GET of url; returns the body, or "error" when the request fails
    public static String getData(String url) {
        StringBuilder body = new StringBuilder();
        try {
            // The connection is opened, read and closed on the calling thread, so the call blocks
            // until the whole body has arrived.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            // readLine drops line terminators, so a body "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            reader.close();
            connection.disconnect();
        } catch (IOException e) {
            // Any IOException gives this word, including a bad URL and, through getInputStream, an
            // error status such as the 404 the tests get for missing.php. The same word also comes
            // back for a page whose body is exactly error.
            return "error";
        }
        return body.toString();
    }
}
