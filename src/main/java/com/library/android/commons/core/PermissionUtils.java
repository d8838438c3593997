/*
 * The single check behind PermissionCheck: a write-storage permission passes when ViewUtils
 * reports scoped storage, and every other permission goes to ViewUtils.hasPermission.
 */
package com.library.android.commons.core;

import android.Manifest;
import android.content.Context;

import lib.common.ViewUtils;

/**
 * Runtime permission checks. Writing to shared storage needs no permission with scoped storage
 * (the manifest asks for it only up to SDK 28), so it counts as granted there.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // Only WRITE_EXTERNAL_STORAGE gets this shortcut; every other permission, read access
        // included, is still checked.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && ViewUtils.isScopedStorage()) {
            return true;
        }
        return ViewUtils.hasPermission(context, permission);
    }
}
