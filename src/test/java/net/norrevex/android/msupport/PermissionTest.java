/*
 * Checks Permission's request flow. requestPermission hands the asked names to the system dialog,
 * and the answer arrives as one boolean per name through the static callback. A result counts only
 * once, and only with permission_request_code. Because the callback is static, setCallback
 * installs a fresh one before each test that writes into this instance's heard.
 */
package net.norrevex.android.msupport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final int[] ANSWERED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Stays null until the callback fires, which lets the tests assert that nothing was reported.
     */
    private boolean[] heard;

    @Before
    public void setCallback() {
        Permission.SetRequestCallback(result -> heard = result);
    }

    private Intent request() {
        new Permission().requestPermission(activity, ASKED);
        // The dialog starts only after the main looper runs its pending work, so it is idled
        // before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void asksTheSystemAndReportsEachPermission() {
        assertTrue(Permission.getInitState());
        Intent dialog = request();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        assertArrayEquals(ASKED, dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, ASKED)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, ANSWERED));
        // GRANTED and DENIED become true and false, position by position.
        assertArrayEquals(new boolean[]{true, false}, heard);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, no fragment is left on the activity.
        assertTrue(activity.getFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void ignoresAResultWithAnotherRequestCodeOrWithNoRequestPending() {
        request();
        // A wrong code is ignored, and the request stays pending.
        Permission.PermissionRequestResult(Permission.permission_request_code + 1, ASKED, ANSWERED);
        assertNull(heard);

        // The right code then delivers the pending request.
        Permission.PermissionRequestResult(Permission.permission_request_code, ASKED, ANSWERED);
        assertArrayEquals(new boolean[]{true, false}, heard);

        heard = null;
        // A second delivery with the same code is ignored, because the pending request was used
        // up.
        Permission.PermissionRequestResult(Permission.permission_request_code, ASKED, ANSWERED);
        assertNull(heard);
    }

    @Test
    public void grantsAllAtOnceBelowApi23() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            new Permission().requestPermission(activity, ASKED);
        } finally {
            // Restored even if the request throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // Below API 23 every name is reported granted at once, and no dialog is started.
        assertArrayEquals(new boolean[]{true, true}, heard);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void opensTheOverlayAndUnknownSourcesSettings() {
        Permission.ShowDangerPermissionOption(activity, 1);
        Intent overlay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The overlay screen opens for this app's package URI.
        assertEquals("package:net.norrevex.rts.android.castleburnapplication", overlay.getDataString());

        Permission.ShowDangerPermissionOption(activity, 2);
        // Option 2 opens the unknown-sources screen.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void keepsRunningWhenNoSettingsScreenHandlesTheOption() {
        // With checkActivities on, starting an Intent that no activity handles throws, as on a
        // device. Option 3 must still return normally and start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        Permission.ShowDangerPermissionOption(activity, 3);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
