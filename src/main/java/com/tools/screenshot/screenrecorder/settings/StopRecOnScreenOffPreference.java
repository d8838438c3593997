/*
 * A switch preference, off by default and stored under "pref_stop_rec_on_screen_off", that holds
 * whether recording should stop when the screen turns off. Each constructor applies the same key,
 * default, icon, title and summary.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class StopRecOnScreenOffPreference extends SwitchPreferenceCompat {

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpPreference(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpPreference(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpPreference(context);
    }

    public StopRecOnScreenOffPreference(Context context) {
        super(context);
        setUpPreference(context);
    }

    /**
     * Final because every constructor calls it. Other code must read the key set here to see the
     * user's choice, and Boolean.FALSE applies until the user toggles the switch.
     */
    public final void setUpPreference(Context context) {
        setKey("pref_stop_rec_on_screen_off");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_power_settings_new_24);
        setTitle(context.getString(R.string.stop_rec_on_screen_off_setting_title));
        setSummary(context.getString(R.string.stop_rec_on_screen_off_setting_summary));
    }
}
