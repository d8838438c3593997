/*
 * Shows the limit switch from saved DurationSettings rather than from a stored value of its own.
 * DurationPreferenceChangeListener handles the toggling, and refresh re-reads the settings to set
 * both the check and the summary.
 */
package com.tools.screenshot.screenrecorder.settings.duration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.library.android.commons.support.preferences.AppPreferences;
import app.recorder.settings.duration.DurationPreferenceChangeListener;
import app.recorder.settings.duration.DurationSettings;

/**
 * Switch of the recording time limit: on while a limit is saved, and the summary shows it. Turning it
 * on asks for the limit in a dialog.
 */
public class LimitedDurationRecordingPreference extends SwitchPreferenceCompat {
    public final DurationSettings durationSettings;

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        durationSettings = new DurationSettings(context, AppPreferences.get(context));
        // The checked state is never stored under this switch's key; refresh always derives it
        // from DurationSettings.
        setPersistent(false);
        setTitle(R.string.limited_duration_rec_pref_title);
        setIcon(R.drawable.ic_baseline_timer_24);
        setOnPreferenceChangeListener(new DurationPreferenceChangeListener(this));
        // Runs once so the first display matches the saved settings; after the settings change,
        // refresh must be called again to update the switch.
        refresh(context);
    }

    public void refresh(Context context) {
        boolean limited = durationSettings.hasSavedDuration();
        setChecked(limited);
        // The amount is turned into seconds by the unit's TimeUnit before formatting, e.g. amount
        // 2 with a unit whose timeUnit is MINUTES gives 120, shown beside the unit's label; with
        // no saved limit the summary is set to null.
        setSummary(limited ? context.getString(R.string.limited_duration_rec_pref_summary,
                durationSettings.getUnit().timeUnit.toSeconds(durationSettings.getAmount()),
                context.getString(durationSettings.getUnit().labelRes)) : null);
    }
}
