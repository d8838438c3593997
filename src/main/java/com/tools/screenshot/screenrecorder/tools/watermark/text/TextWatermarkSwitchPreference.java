/*
 * Provides the on/off switch for the text watermark. It gives WatermarkSwitchPreference the switch
 * key, code 205 and the same enabled key as the text settings fragment. Its settings action opens
 * WatermarkSettingsActivity with watermark_type 1. Unlike the image switch, it does not override
 * getDependencies, so whatever the base class returns applies. The constructors only pass through
 * to the base class.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSwitchPreference;

public class TextWatermarkSwitchPreference extends WatermarkSwitchPreference {
    public TextWatermarkSwitchPreference(Context context) {
        super(context);
    }

    public TextWatermarkSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextWatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getSwitchKey() {
        return "show_text_watermark";
    }

    @Override
    public int getWatermarkCode() {
        // This matches getPermissionRequestCode in TextWatermarkSettingsFragment.
        return 205;
    }

    @Override
    public String getEnabledKey(Context context) {
        return "pref_rec_tool_watermark_text_enabled";
    }

    @Override
    public void openSettings() {
        // Type 1 selects the text watermark, while the image switch passes 0.
        getContext().startActivity(new Intent(getContext(), WatermarkSettingsActivity.class).putExtra("watermark_type", 1));
    }
}
