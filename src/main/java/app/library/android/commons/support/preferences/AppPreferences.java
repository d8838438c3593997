/*
 * Wraps the context's default SharedPreferences with typed getters, single-key setters and
 * listener registration. getInstance, and its aliases get and getPreferences, wrap the application
 * context, so no Activity is held. Each call returns a new wrapper over the same preferences. Each
 * setter opens its own editor and applies, so the in-memory value changes at once and the disk
 * write follows later; writing several keys fires listeners once per key.
 */
package app.library.android.commons.support.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's default shared preferences (the ones the settings screens write).
 */
public class AppPreferences {

    public final Context context;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        // The public constructor keeps whatever context it is given; only getInstance narrows it
        // to the application context.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context.getApplicationContext());
    }

    public static AppPreferences get(Context context) {
        return getInstance(context);
    }

    public static AppPreferences getPreferences(Context context) {
        return getInstance(context);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Like the other typed getters, throws ClassCastException when the key holds a value of
     * another type.
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep a strong reference or the
     * callbacks can stop.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
