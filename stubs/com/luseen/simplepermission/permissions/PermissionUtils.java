package com.luseen.simplepermission.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Replacement for the simplepermission library, which no reachable registry serves.
 */
public class PermissionUtils {
    /**
     * Opens this app's details page in Settings, where a permission denied for good can still be
     * granted.
     */
    public static void openApplicationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
