/*
 * On a click, gets a picker intent from the fragment's view model and starts it from the fragment,
 * so the fragment receives the result.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import androidx.preference.Preference;

/**
 * Opens the image picker for the watermark image; the result (request 300) is handled by the fragment.
 */
public final class ImagePreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final ImageWatermarkSettingsFragment fragment;

    public ImagePreferenceClickListener(ImageWatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.startActivityForResult(fragment.viewModel.mediaPicker.createIntent(), 300);
        // Returning true marks the click as handled.
        return true;
    }
}
