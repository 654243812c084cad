package com.luseen.simplepermission.permissions;

import android.Manifest;

/**
 * Replacement for the simplepermission library, which no reachable registry serves: the
 * permissions that the screens ask for, each with its Android name.
 */
public enum Permission {
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO);

    final String name;

    Permission(String name) {
        this.name = name;
    }
}
