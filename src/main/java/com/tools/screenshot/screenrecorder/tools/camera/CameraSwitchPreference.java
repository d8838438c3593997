/*
 * Defines the camera recording-tool switch by overriding four hooks of
 * RecordingToolSwitchPreference. They supply its permission list, a turn-on key, the key of its
 * enabled preference and a request code.
 */
package com.tools.screenshot.screenrecorder.tools.camera;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

import core.permission.PermissionItem;

import java.util.Collections;
import java.util.List;

public class CameraSwitchPreference extends RecordingToolSwitchPreference {

    public CameraSwitchPreference(Context context) {
        super(context);
    }

    public CameraSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CameraSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns a one-element immutable list holding only the CAMERA permission; adding to or
     * removing from a Collections.singletonList throws UnsupportedOperationException.
     */
    @Override
    public List<PermissionItem> getRequiredPermissions() {
        return Collections.singletonList(PermissionItem.of(Manifest.permission.CAMERA));
    }

    @Override
    public String getTurnOnKey() {
        return "turn_camera_on";
    }

    /**
     * The context argument is ignored, so every context gets the same key.
     */
    @Override
    public String getEnabledPreferenceKey(Context context) {
        return "pref_camera_rec_tool_enabled";
    }

    @Override
    public int getRequestCode() {
        return 203;
    }
}
