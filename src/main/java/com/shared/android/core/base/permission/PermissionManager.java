/*
 * Runs a two-step permission flow through the shared pending field. request collects the denied
 * items and answers at once when none are missing; otherwise it stores the request and asks the
 * fragment or activity. When the screen later calls onPermissionResult or an alias, the request is
 * cleared and every item is rechecked. Only one request can wait; a second request before the
 * answer replaces the first.
 */
package com.shared.android.core.base.permission;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import core.permission.PermissionItem;
import core.permission.PermissionRequest;
import core.permission.PermissionResult;

/**
 * Asks for a request's missing permissions through its host (fragment or activity), then, once the screen
 * reports the answer (onPermissionResult), tells the request's callback whether all are granted.
 */
public class PermissionManager {

    public PermissionRequest pending;

    public void request(PermissionRequest request) {
        List<String> missing = new ArrayList<>();
        Context context = request.host.getContext();
        for (PermissionItem item : request.permissions) {
            if (item.isDenied(context)) {
                missing.add(item.permission);
            }
        }
        // When nothing is missing, the callback runs synchronously with true and nothing is
        // stored.
        if (missing.isEmpty()) {
            request.callback.onPermissionResult(new PermissionResult(true));
            return;
        }
        pending = request;
        String[] permissions = missing.toArray(new String[0]);
        LifecycleOwner owner = request.host.getLifecycleOwner();
        // A Fragment owner makes the request itself; any other owner is cast to Activity.
        if (owner instanceof Fragment) {
            ((Fragment) owner).requestPermissions(permissions, request.requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) owner, permissions, request.requestCode);
        }
    }

    public void handle(PermissionRequest request) {
        request(request);
    }

    /**
     * Takes no system grant results and rechecks the current permission state instead.
     */
    public void onPermissionResult() {
        PermissionRequest request = pending;
        if (request == null) {
            return;
        }
        // Cleared first, so a repeated result call returns early instead of calling back twice.
        pending = null;
        boolean granted = true;
        for (PermissionItem item : request.permissions) {
            // The result is true only if every item holds, including items that were granted
            // before asking.
            granted &= item.hasPermission(request.host.getContext());
        }
        request.callback.onPermissionResult(new PermissionResult(granted));
    }

    public void onPermissionsResult() {
        onPermissionResult();
    }

    public void onRequestResult() {
        onPermissionResult();
    }
}
