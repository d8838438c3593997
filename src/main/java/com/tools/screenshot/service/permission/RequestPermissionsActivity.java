/*
 * Runs the permission step of a capture. The feature arrives as an ordinal extra, and its runtime
 * permissions are requested once, on a fresh create. When every permission is granted,
 * permissionHost binds the activity. A granted media projection response is forwarded to
 * CaptureService with ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED, and a denial or any projection
 * response finishes the activity.
 */
package com.tools.screenshot.service.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.abatra.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import app.capture.feature.RestrictedFeature;
import app.permission.PermissionHost;
import app.permission.PermissionResultListener;
import app.permission.PermissionScreen;

import java.util.Map;

/**
 * Asks for what a capture lacks (runtime permissions, then the screen-capture consent) and hands
 * the grant back to the capture service, which continues the pending screenshot or recording.
 */
public class RequestPermissionsActivity extends BaseActivity implements PermissionResultListener, PermissionScreen {
    public PermissionHost permissionHost;

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the caller may be a non-activity context, and the
     * feature travels as its enum ordinal.
     */
    public static void start(Context context, RestrictedFeature feature) {
        context.startActivity(new Intent(context, RequestPermissionsActivity.class)
                .putExtra("restrictedFeature", feature.ordinal())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public RestrictedFeature getFeature() {
        // Reads the ordinal back, and a missing extra gives 0, which is the first
        // RestrictedFeature.
        return RestrictedFeature.values()[getIntent().getIntExtra("restrictedFeature", 0)];
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHost.init(this);
        // Requests only on a fresh start; after recreation savedInstanceState is non-null, so the
        // request is not repeated.
        if (savedInstanceState == null) {
            permissionHost.requestPermissions(this, getFeature().getPermissions());
        }
    }

    public void onPermissionsResult(Map<String, Boolean> results) {
        // Treats the result as granted only when no entry is FALSE: {CAMERA=true,
        // RECORD_AUDIO=false} gives false and finishes, and an empty map counts as granted.
        onChanged(!results.containsValue(Boolean.FALSE));
    }

    @Override
    public void onChanged(Boolean granted) {
        if (granted) {
            permissionHost.bindActivity(this);
        } else {
            finish();
        }
    }

    @Override
    public void onMediaProjectionResponse(MediaProjectionResponse response) {
        // Only RESULT_OK forwards the response, with the feature ordinal so the service knows
        // which capture to continue; the activity finishes in every case.
        if (response.getResultCode() == Activity.RESULT_OK) {
            startService(CaptureService.createIntent(this)
                    .setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                    .putExtra("mediaProjectionResponse", org.parceler.Parcels.wrap(response))
                    .putExtra("restrictedFeature", getFeature().ordinal()));
        }
        finish();
    }
}
