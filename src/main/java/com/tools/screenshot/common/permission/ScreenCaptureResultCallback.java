/*
 * Passes the screen-capture response to MayIImpl's permissionScreen when one is set; with none set
 * the response is dropped.
 */
package com.tools.screenshot.common.permission;

import androidx.activity.result.ActivityResultCallback;

import com.abatra.library.android.commons.destination.MediaProjectionResponse;

/**
 * Hands the user's screen-capture answer to the screen that asked.
 */
public class ScreenCaptureResultCallback implements ActivityResultCallback<Object> {
    public final MayIImpl host;

    public ScreenCaptureResultCallback(MayIImpl host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Object response) {
        if (host.permissionScreen != null) {
            // The launcher's contract must produce a MediaProjectionResponse; any other type
            // throws ClassCastException here.
            host.permissionScreen.onMediaProjectionResponse((MediaProjectionResponse) response);
        }
    }
}
