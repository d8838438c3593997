/*
 * Predicate form of PermissionUtils for filtering permission names down to the missing ones.
 */
package com.library.android.commons.core.permission;

import android.content.Context;

import com.library.android.commons.core.PermissionUtils;

import java.util.function.Predicate;

/**
 * Holds for a permission the app has not been granted yet.
 */
public class PermissionCheck implements Predicate<String> {
    public final Context context;

    public PermissionCheck(Context context) {
        this.context = context;
    }

    @Override
    public boolean test(String permission) {
        // Negated, so test returns true for a missing permission; under scoped storage,
        // WRITE_EXTERNAL_STORAGE tests false.
        return !PermissionUtils.isPermissionGranted(context, permission);
    }
}
