/*
 * Provides the on/off switch for the image watermark. It gives WatermarkSwitchPreference the
 * values that base class reads: switch key, code 204, an enabled key equal to the image fragment's
 * tool key, and no permission dependencies. Its settings action opens WatermarkSettingsActivity
 * with watermark_type 0. The four constructors pass straight to the base class, so the preference
 * can be inflated from XML.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSwitchPreference;

import core.permission.PermissionItem;

import java.util.Collections;
import java.util.List;

public class ImageWatermarkSwitchPreference extends WatermarkSwitchPreference {
    public ImageWatermarkSwitchPreference(Context context) {
        super(context);
    }

    public ImageWatermarkSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public List<PermissionItem> getDependencies() {
        // An empty list means no PermissionItem has to be satisfied before this watermark can be
        // switched on.
        return Collections.emptyList();
    }

    @Override
    public String getSwitchKey() {
        return "show_image_watermark";
    }

    @Override
    public int getWatermarkCode() {
        // Same value as getPermissionRequestCode() in ImageWatermarkSettingsFragment.
        return 204;
    }

    @Override
    public String getEnabledKey(Context context) {
        // The context is not used, and the key is constant.
        return "pref_rec_tool_watermark_image_enabled";
    }

    @Override
    public void openSettings() {
        // Type 0 selects the image watermark, while the text switch passes 1 to the same activity.
        getContext().startActivity(new Intent(getContext(), WatermarkSettingsActivity.class).putExtra("watermark_type", 0));
    }
}
