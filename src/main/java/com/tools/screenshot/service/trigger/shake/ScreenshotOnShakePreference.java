/*
 * Builds a switch preference that turns taking a screenshot on shake on or off. All four
 * constructors pass their arguments to the superclass and then call configurePreference. As a
 * result, the key, default, icon, texts and change listener are set in code, replacing whatever
 * the XML attributes supplied. Toggling the switch goes to the shared ShakeToggleListener
 * instance.
 */
package com.tools.screenshot.service.trigger.shake;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.screenshot.shake.ShakeToggleListener;

public class ScreenshotOnShakePreference extends SwitchPreferenceCompat {

    /**
     * The same fixed key is used for every instance, so all of them read and write a single stored
     * boolean. It starts false when nothing has been saved yet.
     */
    public final void configurePreference(Context context) {
        setKey("pref_screenshot_on_shake");
        setDefaultValue(false);
        setIcon(R.drawable.ic_baseline_vibration_24);
        setTitle(context.getString(R.string.screenshot_on_shake_setting_title));
        setSummary(context.getString(R.string.screenshot_on_shake_setting_summary));
        // The listener is a singleton, so every instance of this preference reports to one shared
        // object.
        setOnPreferenceChangeListener(ShakeToggleListener.INSTANCE);
    }

    public ScreenshotOnShakePreference(Context context) {
        super(context);
        configurePreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        configurePreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configurePreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configurePreference(context);
    }
}
