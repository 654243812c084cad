package com.luseen.simplepermission.permissions;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Replacement for the simplepermission library, which no reachable registry serves: asks Android
 * for one permission and hands the answer to the callback. A denial counts as for good when
 * Android no longer offers to explain the permission, as after "don't ask again".
 */
public class PermissionActivity extends AppCompatActivity {
    private static final int REQUEST_CODE = 4711;
    private SinglePermissionCallback callback;

    public void requestPermission(Permission permission, SinglePermissionCallback callback) {
        this.callback = callback;
        ActivityCompat.requestPermissions(this, new String[]{permission.name}, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        // An empty answer means the request was cancelled: a denial, but not for good.
        boolean answered = grantResults.length > 0;
        boolean granted = answered && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        callback.onPermissionResult(granted, answered && !granted
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]));
    }
}
