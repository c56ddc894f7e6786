/*
 * Makes, in order, the calls a game script makes on Config, Install, Share, Permission and ComReq,
 * and prints what each returns or starts. Robolectric records started activities instead of
 * launching them, so each call is followed by getNextStartedActivity to fetch the Intent it
 * produced. The permission step also plays the system dialog's answer. The orders run only while
 * the pay server process is up. The output is printed for reading and nothing is asserted, so the
 * test fails only if a call throws.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import com.netease.nusdk.base.ComReq;
import com.netease.nusdk.base.IHttpListener;

import net.norrevex.android.msupport.Config;
import net.norrevex.android.msupport.Install;
import net.norrevex.android.msupport.Permission;
import net.norrevex.android.msupport.Share;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import payserver.PayServerProcess;

/**
 * Plays Unity's part: takes the player's Activity and makes the calls that a Unity script makes
 * on the plug-in and the pay SDK, printing what each gave. Run: mvn -B -q test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws Exception {
        // setup drives the Activity through its lifecycle up to resumed, so it can start
        // activities as a visible screen would.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        System.out.println("application: " + activity.getApplication().getClass().getName());

        System.out.println("getCurrency: " + Config.getCurrency());
        System.out.println("getApiVersion: " + Config.getApiVersion());

        // The files are created under getFilesDir, the folder that Config maps to content URIs
        // through the provider's files path.
        String apk = file(activity, "update.apk");
        String shot = file(activity, "shot.png");
        String replay = file(activity, "replay.png");
        System.out.println("getURI(" + apk + "): " + Config.getURI(activity, apk));

        Install.InstallNewVersion(activity, apk);
        // getNextStartedActivity removes and returns the oldest recorded Intent, so each print
        // shows the Intent that its own call started.
        System.out.println("InstallNewVersion: " + describe(shadow.getNextStartedActivity()));

        Share.ShareData(activity, "My castle", shot, "Castle Burn", "image/*", true, "Share with");
        System.out.println("ShareData: " + describe(shadow.getNextStartedActivity()));
        // The title is empty, and false means no chooser is used, so the send Intent itself is
        // recorded.
        Share.ShareData_Multi(activity, "My castles", new String[]{shot, replay}, "Castle Burn", "image/*", false, "");
        System.out.println("ShareData_Multi: " + describe(shadow.getNextStartedActivity()));

        // The callback is registered before the request, because the result is reported only
        // through it.
        Permission.SetRequestCallback(result -> System.out.println("permission callback: " + Arrays.toString(result)));
        System.out.println("getInitState: " + Permission.getInitState());
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        new Permission().requestPermission(activity, asked);
        // Idling runs the pending main-thread work, and only then is the permission dialog's
        // Intent recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dialog = shadow.getNextStartedActivity();
        System.out.println("system dialog: " + describe(dialog));
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // One granted and one denied answer make the callback print [true, false].
        shadow.receiveResult(dialog, Activity.RESULT_OK, answer);

        Permission.ShowDangerPermissionOption(activity, 1);
        System.out.println("ShowDangerPermissionOption(1): " + describe(shadow.getNextStartedActivity()));

        // The server runs only around the orders and is destroyed even if an order throws.
        Process server = PayServerProcess.start();
        try {
            order(activity, "castle-skin-42", 1, 0);
            order(activity, "gold-pack-500", 3, 1);
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * Sends one order and polls for about ten seconds, idling the main looper so the posted
     * callback can run. If nothing arrived, it prints null.
     */
    private static void order(Activity activity, String payload, int type, int mode) throws InterruptedException {
        String[] heard = new String[1];
        // A one-element array lets the lambda store the answer, since captured locals must be
        // effectively final.
        IHttpListener listener = (success, data, msg) -> heard[0] = success + " " + data + " \"" + msg + "\"";
        new ComReq().request(activity, () -> payload.getBytes(StandardCharsets.UTF_8), type, mode, listener);
        for (int i = 0; heard[0] == null && i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("order " + payload + " type " + type + " mode " + mode + ": " + heard[0]);
    }

    /**
     * Creates the file, with its own name as its content, and returns its path.
     */
    private static String file(Activity activity, String name) throws IOException {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        return file.getPath();
    }

    /**
     * Renders an Intent on one line: a nested Intent, such as a chooser's target, in brackets, and
     * arrays element by element. A null Intent throws, so every call above must have started one.
     */
    private static String describe(Intent intent) {
        StringBuilder extras = new StringBuilder();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                extras.append(' ').append(key).append('=').append(value instanceof Intent ? "[" + describe((Intent) value) + "]"
                        : value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
            }
        }
        // Flags print in hex; for example, new-task plus grant-read gives 0x10000000 + 0x1 =
        // 0x10000001.
        return "action=" + intent.getAction() + " data=" + intent.getData() + " type=" + intent.getType()
                + " extras={" + extras.toString().trim() + "} flags=0x" + Integer.toHexString(intent.getFlags())
                + " clip=" + intent.getClipData();
    }
}
