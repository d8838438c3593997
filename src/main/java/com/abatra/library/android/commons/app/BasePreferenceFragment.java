/*
 * A PreferenceFragmentCompat base that is injected through dagger.android, with helpers that look
 * preferences up by key.
 */
package com.abatra.library.android.commons.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import dagger.android.support.AndroidSupportInjection;

/**
 * Settings-screen base: injected on attach; finds preferences by their key's string resource.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onAttach(@NonNull Context context) {
        // Injected before super.onAttach so fields are ready when onCreatePreferences runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Resolves the string resource id to its key text first. Returns null when no preference has
     * that key.
     */
    public Preference findPreferenceByKey(int keyResId) {
        return findPreference(getString(keyResId));
    }

    /**
     * An alias that behaves the same as findPreferenceByKey.
     */
    public Preference getPreference(int keyResId) {
        return findPreferenceByKey(keyResId);
    }

    /** Hides the preference with the key, if there is one. */
    public void hidePreference(String key) {
        Preference preference = findPreference(key);
        if (preference != null) {
            preference.setVisible(false);
        }
    }
}
