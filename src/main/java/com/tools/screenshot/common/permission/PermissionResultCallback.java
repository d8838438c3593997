/*
 * Forwards a single grant answer to MayIImpl's permissionCallback when one is set; otherwise the
 * answer is dropped.
 */
package com.tools.screenshot.common.permission;

import androidx.activity.result.ActivityResultCallback;

/**
 * Hands the answer to a single permission (or the overlay setting) to the waiting navigator.
 */
public class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final MayIImpl host;

    public PermissionResultCallback(MayIImpl host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (host.permissionCallback != null) {
            // Boolean.TRUE.equals turns a null result into false instead of failing on unboxing.
            host.permissionCallback.onResult(Boolean.TRUE.equals(granted));
        }
    }
}
