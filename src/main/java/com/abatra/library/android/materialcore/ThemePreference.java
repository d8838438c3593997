/*
 * Shows the theme choice from the theme_entries and theme_values arrays and stores the value as a
 * string. At start, apply reads it back and passes it to AppCompatDelegate as the default night
 * mode.
 */
package com.abatra.library.android.materialcore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;

import com.tools.screenshot.R;

/** The app theme: stores an AppCompatDelegate night mode (system, light, dark) under "pref_app_theme". */
public class ThemePreference extends ListPreference {

    public static final String KEY = "pref_app_theme";

    public ThemePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKey(KEY);
        setTitle(R.string.theme);
        setEntries(R.array.theme_entries);
        setEntryValues(R.array.theme_values);
        // Stored as a string because ListPreference keeps string values; following the system
        // makes a first run match the device.
        setDefaultValue(String.valueOf(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        setSummaryProvider(SimpleSummaryProvider.getInstance());
    }

    /** Applies the stored theme (at start). */
    public static void apply(Context context) {
        apply(PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, String.valueOf(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)));
    }

    public static void apply(String nightMode) {
        // The value must be an integer string; anything else makes parseInt throw a
        // NumberFormatException.
        AppCompatDelegate.setDefaultNightMode(Integer.parseInt(nightMode));
    }
}
