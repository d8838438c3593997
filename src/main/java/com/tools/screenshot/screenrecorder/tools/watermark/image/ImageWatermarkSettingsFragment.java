/*
 * Runs the image watermark settings screen: it inflates the image watermark preference layout and
 * attaches a click listener to the image preference once the activity exists. When a result
 * arrives with request code 300, it loads the image on a background thread through ImageLoadTask,
 * which is bound to the view model, and then hands the finished task to ViewModelCallback. Every
 * other request code goes to WatermarkSettingsFragment. The fragment also gives the base class its
 * keys, its view model class, permission code 204, and the two preference keys that should trigger
 * a preview refresh.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import app.watermark.settings.image.ImageLoadTask;
import app.watermark.settings.image.ImageWatermarkViewModel;

import bolts.Task;

import com.shared.android.core.base.viewmodel.ViewModelCallback;

import java.util.Objects;

public class ImageWatermarkSettingsFragment extends WatermarkSettingsFragment<ImageWatermarkViewModel> implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public int getPermissionRequestCode() {
        // This differs from the 205 used by the text watermark fragment, so the two screens'
        // permission requests can be told apart.
        return 204;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_watermark_image, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findPreferenceByKey(R.string.pref_key_watermark_image).setOnPreferenceClickListener(new ImagePreferenceClickListener(this));
    }

    @Override
    public Class<ImageWatermarkViewModel> getViewModelClass() {
        return ImageWatermarkViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 300) {
            // The view model comes from the base class, and requireNonNull throws
            // NullPointerException if the base class has not yet created it.
            ImageWatermarkViewModel viewModel = super.viewModel;
            Objects.requireNonNull(viewModel);
            if (requestCode == 300) {
                // In Bolts, continueWith runs ViewModelCallback once the background load ends,
                // whether the load succeeded, failed or was cancelled.
                Task.callInBackground(new ImageLoadTask(viewModel, resultCode, data)).continueWith(new ViewModelCallback(viewModel));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getToolKey() {
        // The image switch preference returns this same key from getEnabledKey.
        return "pref_rec_tool_watermark_image_enabled";
    }

    @Override
    public boolean shouldRefreshOnPreferenceChange(String key) {
        // Changes to any other key, or to a null key, return false.
        return getString(R.string.pref_key_watermark_image_transparency).equals(key)
                || getString(R.string.pref_key_watermark_image_size).equals(key);
    }

    @Override
    public String getPreferenceKey() {
        return "image";
    }
}
