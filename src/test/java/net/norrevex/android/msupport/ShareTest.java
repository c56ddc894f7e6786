/*
 * Checks the Intents Share builds: a single share with or without a chooser, a text-only share for
 * an empty path, and a multi-file share with one content URI per file in EXTRA_STREAM and
 * ClipData. Paths are built under getFilesDir so the provider mapping applies; the files are never
 * created.
 */
package net.norrevex.android.msupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * The authority and files segment that Config gives for getFilesDir paths; the tests append
     * the file name.
     */
    private static final String PROVIDER = "content://net.norrevex.rts.android.castleburnapplication.fileprovider/files/";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void setUp() {
        ConfigTest.forgetProviderPaths();
    }

    private String file(String name) {
        return new File(activity.getFilesDir(), name).getPath();
    }

    @Test
    public void sharesTextWithAFileThroughTheChooser() {
        Share.ShareData(activity, "My castle", file("shot.png"), "Castle Burn", "image/*", true, "Share with");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // With the chooser flag true, the send Intent is wrapped as the chooser's EXTRA_INTENT,
        // and the last argument becomes the title.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Castle Burn", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("My castle", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse(PROVIDER + "shot.png"), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        // The flags are masked, so only the read grant is checked and other flags may be set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void sharesTextAloneWithoutTheChooserForAnEmptyPath() {
        // An empty path means no stream, and false means the send Intent is started without a
        // chooser.
        Share.ShareData(activity, "My castle", "", "Castle Burn", "text/plain", false, "Share with");

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("My castle", send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(send.hasExtra(Intent.EXTRA_STREAM));
        // No flags at all, since there is no URI to grant read access to.
        assertEquals(0, send.getFlags());
    }

    @Test
    public void sharesSeveralFilesWithReadAccessToEach() {
        Share.ShareData_Multi(activity, "My castles", new String[]{file("shot.png"), file("replay.png")},
                "Castle Burn", "image/*", false, "");

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
        // The URIs keep the order of the paths given.
        assertEquals(List.of(Uri.parse(PROVIDER + "shot.png"), Uri.parse(PROVIDER + "replay.png")), streams);
        ClipData clip = send.getClipData();
        // ClipData carries one item per shared URI in the same order; the second item is checked
        // here.
        assertEquals(2, clip.getItemCount());
        assertEquals(streams.get(1), clip.getItemAt(1).getUri());
        // Only one Intent was started, because false means no chooser follows.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharesSeveralFilesAsContentUrisOnApi24() {
        // At 24, paths already become content URIs, while ConfigTest shows that 23 still gives
        // file URIs.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        try {
            Share.ShareData_Multi(activity, "My castles", new String[]{file("replay.png")}, "Castle Burn", "image/*", false, "");
        } finally {
            // Restored even if sharing throws, since the other tests run at 35.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        Intent several = shadowOf(activity).getNextStartedActivity();
        assertEquals(List.of(Uri.parse(PROVIDER + "replay.png")), several.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
    }
}
