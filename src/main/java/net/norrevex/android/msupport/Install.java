/*
 * Opens the package installer for an APK path through a VIEW intent with the APK MIME type.
 */
package net.norrevex.android.msupport;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class Install {

    static public void InstallNewVersion(Activity activity, String PathFileApk) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        Intent install = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = Config.getURI(activity, PathFileApk);

        // From API 24 the URI is a content URI, so the installer needs read permission on it.
        // NEW_TASK is added at every level.
        if (currentapiVersion >= Build.VERSION_CODES.N)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        activity.startActivity(install);
    }
}
