/*
 * Handles changes to the record-audio switch. Switching on builds a microphone permission request
 * that the settings fragment runs for its owner. The request's result then sets the switch to
 * whether the permission was granted.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.Manifest;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import core.permission.PermissionItem;
import core.permission.PermissionRequest;

/** Turning "record audio" on asks for the microphone; a refusal turns it off again. */
public final class RecordAudioPermissionListener implements Preference.OnPreferenceChangeListener {

    public final ScreenRecorderSettingsFragment fragment;

    public RecordAudioPermissionListener(ScreenRecorderSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Only switching on asks for anything; switching off is accepted with no request.
        if (Boolean.TRUE.equals(newValue)) {
            PermissionRequest.Builder builder = PermissionRequest.builder();
            builder.items.add(PermissionItem.of(Manifest.permission.RECORD_AUDIO));
            builder.requestCode = 203;
            builder.visitor = fragment.getOwner();
            // The callback checks the switch on a grant and unchecks it on a refusal.
            builder.callback = result -> ((TwoStatePreference) preference).setChecked(result.isGranted());
            fragment.requestPermission(builder.build());
        }
        // Always accepts the change, so the switch shows on at once until the permission result
        // corrects it.
        return true;
    }
}
