/*
 * Headless fragment that asks for the permissions stored in Permission when it starts. It hands
 * the system's answer back to Permission.PermissionRequestResult, which then removes it.
 */
package net.norrevex.android.msupport;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;

public class PermissionFragmet extends Fragment {

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onStart() {
        super.onStart();
        Log.i("PermissionFragmet", "call onStart");
        // onStart runs again each time the host restarts while this fragment is still attached.
        requestPermissions(Permission.arr_request_permissions, Permission.permission_request_code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        Permission.PermissionRequestResult(requestCode,permissions,grantResults);
    }

}
