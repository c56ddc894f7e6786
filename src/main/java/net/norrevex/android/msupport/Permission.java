/*
 * Runs a runtime permission request through a headless fragment and reports one boolean per
 * permission to one static callback. requestPermission stores the array and adds a
 * PermissionFragmet. The fragment requests the stored permissions when it starts and passes the
 * result to PermissionRequestResult, which removes the fragment and calls the callback.
 * SetRequestCallback has to be called first, because every result path calls the callback
 * directly. All state is static, so a request started before an earlier one finishes replaces the
 * stored array and fragment.
 */
package net.norrevex.android.msupport;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.Log;

import java.util.Arrays;

public class Permission  {


    /**
     * Passed to requestPermissions and checked in PermissionRequestResult. A result with any other
     * code is ignored.
     */
    public static int permission_request_code = 1001;

    /**
     * The fragment reads this in onStart, so it must be set before the fragment is added.
     */
    public static String[] arr_request_permissions;

    /**
     * Non-null only while a request is pending. PermissionRequestResult uses it to decide whether
     * a result is expected.
     */
    private static Fragment permission_fragment;
    private static RequestPermissionCallback request_callback;


    /**
     * True once a callback has been set, so a caller can check it before requesting.
     */
    public static boolean getInitState()
    {
        return request_callback != null;
    }

    public static void SetRequestCallback(RequestPermissionCallback callback)
    {
        request_callback = callback;
    }

    public void requestPermission(Activity activity, String[] permission_array)
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            // Before API 23 permissions are granted at install time, so report all as granted
            boolean[] done = new boolean[permission_array.length];
            Arrays.fill(done, true);
            request_callback.CallbackResult(done);

        }
        else {
            try {
                arr_request_permissions = permission_array;

                permission_fragment = new PermissionFragmet();
                // The fragment requests the permissions once it is started
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                transaction.add(0, permission_fragment);

                transaction.commit();
            } catch (Exception e) {
                Log.e("Permission request", e.getMessage());
                permission_fragment = null;
                // On failure every entry is false, the default of a new boolean array, and the
                // length matches the request.
                request_callback.CallbackResult(new boolean[permission_array.length]);
            }
        }

    }

    /**
     * Ignored when no fragment is pending. For example, a result that arrives after the fragment
     * was cleared does nothing.
     */
    static public void PermissionRequestResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        try {
            if(permission_fragment == null)
            {
                Log.i("PermissionRequestResult", "permission_fragment == null");
                return;
            }

            if(requestCode == permission_request_code) {

                boolean[] permission_result = new boolean[grantResults.length];

                // Entries line up index for index with grantResults, e.g. {GRANTED, DENIED}
                // becomes {true, false}.
                for(int i = 0; i < grantResults.length ; ++i)
                    permission_result[i] = grantResults[i] == PackageManager.PERMISSION_GRANTED;

                Activity activity = permission_fragment.getActivity();
                if(activity != null)
                    activity.getFragmentManager().beginTransaction().remove(permission_fragment).commit();

                // The field is cleared before the callback runs, so a callback that starts a new
                // request keeps its new fragment.
                permission_fragment.onDestroy();
                permission_fragment = null;



                request_callback.CallbackResult(permission_result);

            }
        }catch (Exception e)
        {
            Log.e("Permission", "PermissionRequestResult" + e.getMessage());
        }

    }

    /**
     * Opens a system settings page for this app, chosen by the option number.
     */
    public static void ShowDangerPermissionOption(Activity act, int danger_option_number)
    {
        String action = "";
        // 1 opens the overlay setting and 2 the unknown-sources setting; any other value leaves
        // the action empty, and an action that no activity handles is only logged.
        switch (danger_option_number)
        {
            case 1:
                action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
                break;
            case 2:
                action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        }


        Log.i("PermissionDanger", "call prev startActivityForResult");
        try {
            // The package: URI points the settings page at this app instead of the whole list.
            act.startActivity(new Intent(action,
                    Uri.parse("package:" + act.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Log.e("PermissionDanger", e.getMessage());
        }
        Log.i("PermissionDanger", "call after startActivityForResult");
    }

    /**
     * Gets one flag per requested permission, true when that permission was granted.
     */
    public interface RequestPermissionCallback {
        void CallbackResult(boolean[] permission_result);
    }
}
