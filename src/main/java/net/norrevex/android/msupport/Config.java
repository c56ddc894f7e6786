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

    public static String getCurrency(){
        Locale lc = Locale.getDefault();
        // Returns null for a country with no currency, giving an empty string; a locale without a
        // supported ISO 3166 country makes this throw instead.
        Currency currency = Currency.getInstance(lc);
        String res = "";
        if(currency != null)
            res = currency.getCurrencyCode();

        return res;
    }

    public static int getApiVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
    static public Uri getURI(Activity acivity, String path) {
        Uri result_u;
        if (Build.VERSION.SDK_INT >= 24) {
            File fuforapk = new File(path);
            Context applicationContext = acivity.getApplicationContext();
            String ap = Config.getPackageName(applicationContext) + ".fileprovider";
            result_u = FileProvider.getUriForFile(applicationContext, ap, fuforapk);
        } else
            result_u = Uri.parse("file://" + path);

        return result_u;
    }


    public static String getPackageName(Context msystem) {
        return msystem.getPackageName();
    }
}
