/*
 * Builds a switch preference that turns stopping a recording on shake on or off. Every constructor
 * calls super and then configurePreference. The key, default value, icon, title, summary and
 * listener therefore come from code rather than from XML attributes. Changes are sent to the
 * singleton StopRecordingOnShakeListener.
 */
package com.tools.screenshot.service.trigger.shake;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.screenshot.main.service.trigger.shake.StopRecordingOnShakeListener;

public class StopRecordingOnShakePreference extends SwitchPreferenceCompat {

    /**
     * Uses a fixed key, separate from the screenshot-on-shake key, so the two switches are stored
     * independently. Both default to false.
     */
    public final void configurePreference(Context context) {
        setKey("pref_stop_rec_on_shake");
        setDefaultValue(false);
        setIcon(R.drawable.ic_stop_black_24dp);
        setTitle(context.getString(R.string.stop_rec_on_shake_setting_title));
        setSummary(context.getString(R.string.stop_rec_on_shake_setting_summary));
        setOnPreferenceChangeListener(StopRecordingOnShakeListener.INSTANCE);
    }

    public StopRecordingOnShakePreference(Context context) {
        super(context);
        configurePreference(context);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        configurePreference(context);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configurePreference(context);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configurePreference(context);
    }
}
