/*
 * Static helpers that give the default currency code, the running API level, the package name and
 * a URI for a file path. Install and Share get their file URIs from getURI.
 */
package net.norrevex.android.msupport;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.Currency;
import java.util.Locale;

public class Config {

    /**
     * Returns an empty string when the default locale's country has no currency.
     */
    public static String getCurrency(){
        Locale locale = Locale.getDefault();
        Currency currency = Currency.getInstance(locale);
        String res = "";
        if(currency != null)
            res = currency.getCurrencyCode();

        return res;
    }

    public static int getApiVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
    static public Uri getURI(Activity activity, String path) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(path);
            Context applicationContext = activity.getApplicationContext();
            String authority = Config.getPackageName(applicationContext) + ".fileprovider";
            uri = FileProvider.getUriForFile(applicationContext, authority, file);
        } else
            uri = Uri.parse("file://" + path);

        return uri;
    }


    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
