/*
 * Builds SEND or SEND_MULTIPLE intents with a subject, text and optional file streams. It starts
 * them directly or through the system chooser. Single files get their URI from Config.getURI, and
 * the multi-file path builds FileProvider URIs itself under the same authority.
 */
package net.norrevex.android.msupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public class Share {

    /**
     * text_type sets the intent MIME type. text_to_dialog_share is the chooser title and is used
     * only when show_dialog is true.
     */
    static public void ShareData(Activity MainActivity, String textData, String FilePath, String textInSubject, String text_type, boolean show_dialog, String text_to_dialog_share) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType(text_type);

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, textInSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textData);
        // FilePath must not be null. An empty string sends only the subject and text.
        if(!FilePath.isEmpty()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri uri = Config.getURI(MainActivity, FilePath);
            // EXTRA_STREAM is added only for a non-null URI.
            if(uri != null)
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }

        // The chooser makes the system show its app picker instead of sending straight to a
        // default handler.
        if(show_dialog)
        {
            MainActivity.startActivity(Intent.createChooser(sendIntent, text_to_dialog_share));
        }
        else
            MainActivity.startActivity(sendIntent);

    }



    /**
     * Takes the same parameters as ShareData, except that FilePath is an array. A null or empty
     * array sends only the subject and text.
     */
    static public void ShareData_Multi(Activity MainActivity, String textData, String[] FilePath, String textInSubject, String text_type, boolean show_dialog, String text_to_dialog_share) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setType(text_type);

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, textInSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textData);


        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        if(FilePath != null && FilePath.length > 0)
        {
            // Uses FileProvider URIs from API 24 on. Each path must be covered by
            // the provider's paths, or getUriForFile throws and nothing is started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                File file;

                    Context applicationContext = MainActivity.getApplicationContext();
                    String authority = Config.getPackageName(applicationContext) + ".fileprovider";
                    for (int i = 0; i < FilePath.length; i++) {
                        file = new File(FilePath[i]);
                        Uri uri = FileProvider.getUriForFile(applicationContext, authority, file);
                        imageUris.add(uri);

                    }
            }
            else
            {
                for (int i = 0; i < FilePath.length; i++) {
                    imageUris.add(Uri.parse("file://" + FilePath[i]));
                }
            }

            if (!imageUris.isEmpty())
                sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);

        }



        // The chooser choice works the same way as in ShareData.
        if(show_dialog)
        {
            MainActivity.startActivity(Intent.createChooser(sendIntent, text_to_dialog_share));
        }
        else
            MainActivity.startActivity(sendIntent);




    }
}
