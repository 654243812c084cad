package com.luseen.simplepermission.permissions;

/**
 * Replacement for the simplepermission library, which no reachable registry serves: the answer to
 * one PermissionActivity.requestPermission call.
 */
public interface SinglePermissionCallback {
    void onPermissionResult(boolean permissionGranted, boolean isPermissionDeniedForever);
}
