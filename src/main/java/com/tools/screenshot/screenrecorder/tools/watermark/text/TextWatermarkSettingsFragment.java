/*
 * Runs the text watermark settings screen: it inflates the text watermark preference layout and,
 * once the activity exists, attaches a ColorPickerClickListener to the color preference. It
 * supplies the base class with tool key, view model class, permission code 205 and sub-key "text".
 * Changes to the color, text or size keys make the base class refresh the preview. It adds no
 * onActivityResult handling, so all results reach WatermarkSettingsFragment.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import app.watermark.text.ColorPickerClickListener;
import app.watermark.text.TextWatermarkPreview;

import app.library.android.commons.support.preferences.AppPreferences;

public class TextWatermarkSettingsFragment extends WatermarkSettingsFragment<TextWatermarkPreview> {
    public AppPreferences appPreferences;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_watermark_text, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is attached after super.onActivityCreated has run.
        findPreferenceByKey(R.string.pref_key_watermark_text_color).setOnPreferenceClickListener(new ColorPickerClickListener(this));
    }

    @Override
    public String getToolKey() {
        // The text switch preference returns this key from getEnabledKey, so both read the same
        // enabled flag.
        return "pref_rec_tool_watermark_text_enabled";
    }

    @Override
    public Class<TextWatermarkPreview> getViewModelClass() {
        return TextWatermarkPreview.class;
    }

    @Override
    public int getPermissionRequestCode() {
        // The text switch preference returns 205 from getWatermarkCode as well.
        return 205;
    }

    @Override
    public boolean shouldRefreshOnPreferenceChange(String key) {
        // Only these three keys return true; a null or unknown key returns false.
        return getString(R.string.pref_key_watermark_text_color).equals(key)
                || getString(R.string.pref_key_watermark_text).equals(key)
                || getString(R.string.pref_key_watermark_text_size).equals(key);
    }

    @Override
    public String getPreferenceKey() {
        return "text";
    }
}
