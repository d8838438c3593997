/*
 * Maps the tool switch contract onto watermark-specific methods. Required permissions come from
 * getDependencies, which is empty unless a subclass overrides it. The turn-on key, enabled key and
 * request code come from the abstract watermark methods. A click first lets the base switch
 * toggle, then opens settings only if the switch ended up checked.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Context;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

import java.util.Collections;
import java.util.List;

import core.permission.PermissionItem;

/**
 * Switch of a watermark tool: turning it on also opens the watermark's settings.
 */
public abstract class WatermarkSwitchPreference extends RecordingToolSwitchPreference {

    public WatermarkSwitchPreference(Context context) {
        super(context);
    }

    public WatermarkSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public List<PermissionItem> getDependencies() {
        return Collections.emptyList();
    }

    public abstract String getSwitchKey();

    public abstract int getWatermarkCode();

    public abstract String getEnabledKey(Context context);

    public abstract void openSettings();

    @Override
    public List<PermissionItem> getRequiredPermissions() {
        return getDependencies();
    }

    @Override
    public String getTurnOnKey() {
        return getSwitchKey();
    }

    @Override
    public String getEnabledPreferenceKey(Context context) {
        // Runs from the base constructor through init, so getEnabledKey must not depend on the
        // subclass's own fields.
        return getEnabledKey(context);
    }

    @Override
    public int getRequestCode() {
        return getWatermarkCode();
    }

    @Override
    protected void onClick() {
        super.onClick();
        // isChecked reflects the result of the toggle. A switch-on that the change listener
        // rejects, e.g. while permissions are requested, opens nothing, and switching off never
        // opens settings.
        if (isChecked()) {
            openSettings();
        }
    }
}
