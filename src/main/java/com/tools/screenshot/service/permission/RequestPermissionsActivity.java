package com.tools.screenshot.service.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.abatra.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import app.capture.feature.RestrictedFeature;
import lib.common.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for what a capture lacks (runtime permissions, then the screen-capture consent) and hands
 * the grant back to the capture service, which continues the pending screenshot or recording.
 */
public class RequestPermissionsActivity extends BaseActivity {
    public static final int REQUEST_PERMISSIONS = 1;
    public static final int REQUEST_MEDIA_PROJECTION = 2;

    public static void start(Context context, RestrictedFeature feature) {
        context.startActivity(new Intent(context, RequestPermissionsActivity.class)
                .putExtra("restrictedFeature", feature.ordinal())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : getFeature().getPermissions()) {
            if (!ViewUtils.hasPermission(this, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            requestMediaProjection();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    public RestrictedFeature getFeature() {
        return RestrictedFeature.values()[getIntent().getIntExtra("restrictedFeature", 0)];
    }

    public void requestMediaProjection() {
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_MEDIA_PROJECTION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                finish();
                return;
            }
        }
        requestMediaProjection();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEDIA_PROJECTION && resultCode == Activity.RESULT_OK) {
            startService(CaptureService.createIntent(this)
                    .setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                    .putExtra("mediaProjectionResponse", n.c.e_2.b(new MediaProjectionResponse(resultCode, data)))
                    .putExtra("restrictedFeature", getFeature().ordinal()));
        }
        finish();
    }
}
