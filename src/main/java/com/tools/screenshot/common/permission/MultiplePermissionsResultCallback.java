/*
 * Result callback for a multi-permission request: the map from permission to granted flag goes to
 * MayIImpl's pendingRequest through a PermissionResultConsumer, and nothing happens when no
 * request is pending.
 */
package com.tools.screenshot.common.permission;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.permission.PermissionResultConsumer;
import java.util.Optional;

/**
 * Hands the answers to several permissions to the pending requester.
 */
public class MultiplePermissionsResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final MayIImpl host;

    public MultiplePermissionsResultCallback(MayIImpl host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> results) {
        Optional.ofNullable(host.pendingRequest).ifPresent(new PermissionResultConsumer(results));
    }
}
