/*
 * Root settings screen. In onCreate it gets a ShortcutsInitializer view model from
 * viewModelFactory, scoped to the parent fragment. onCreatePreferences then inflates
 * preferences_app. onActivityCreated attaches click and change listeners to preferences found by
 * key and calls applyShortcuts. getPresenter builds a fresh presenter whose back callback closes
 * settings instead of navigating up.
 */
package com.tools.screenshot.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import androidx.fragment.app.Fragment;

import com.abatra.library.android.commons.localization.LanguagePreference;
import com.abatra.library.android.materialcore.ThemePreference;
import com.tools.screenshot.R;
import com.tools.screenshot.service.trigger.floating.FloatingButtonPreference;

import app.library.android.commons.core.lifecycle.ViewModelFactory;
import app.library.android.commons.theme.ThemeChangeListener;

import app.settings.listeners.LanguageChangeListener;
import app.screenshot.main.settings.OpenFloatingButtonSettingsListener;
import app.settings.listeners.OpenScreenRecorderSettingsListener;
import app.settings.listeners.OpenScreenshotSettingsListener;
import app.settings.listeners.SettingsBackCallback;
import app.settings.shortcuts.FloatingButtonShortcut;
import app.settings.shortcuts.RecorderSettingsShortcut;
import app.settings.shortcuts.ShortcutsInitializer;

import java.util.Objects;

public class SettingsFragment extends BaseSettingsFragment {

    /**
     * Null until onCreate, and read in onActivityCreated.
     */
    public ShortcutsInitializer viewModel;
    public FloatingButtonShortcut floatingButtonShortcut;
    /**
     * Nothing in this class assigns this field. It has to be filled in from outside before
     * onCreate.
     */
    public ViewModelFactory viewModelFactory;
    public RecorderSettingsShortcut recorderSettingsShortcut;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The keys looked up in onActivityCreated must exist in preferences_app.
        setPreferencesFromResource(R.xml.preferences_app, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        getPreference(R.string.pref_key_screen_recorder).setOnPreferenceClickListener(new OpenScreenRecorderSettingsListener(this));
        getPreference(R.string.pref_key_screenshot).setOnPreferenceClickListener(new OpenScreenshotSettingsListener(this));

        LanguageChangeListener languageChangeListener = new LanguageChangeListener(this);
        Preference languagePreference = findPreference("pref_app_lang");
        // Throws NullPointerException if preferences_app has no preference with this key.
        Objects.requireNonNull(languagePreference);
        // Class.cast throws ClassCastException if the preference under this key is a different
        // type.
        LanguagePreference language = LanguagePreference.class.cast(languagePreference);
        Objects.requireNonNull(language);
        language.setOnPreferenceChangeListener(languageChangeListener);

        Preference themePreference = findPreference("pref_app_theme");
        Objects.requireNonNull(themePreference);
        ThemePreference theme = ThemePreference.class.cast(themePreference);
        // The listener gets the preference itself so it can act on the chosen theme.
        theme.setOnPreferenceChangeListener(new ThemeChangeListener(theme));

        Preference floatingButtonPreference = findPreference("pref_floating_btn");
        Objects.requireNonNull(floatingButtonPreference);
        // This key must map to a FloatingButtonPreference, or the cast throws.
        FloatingButtonPreference.class.cast(floatingButtonPreference).setOnPreferenceClickListener(new OpenFloatingButtonSettingsListener(this));

        // Relies on viewModel having been set in onCreate.
        viewModel.applyShortcuts(this);
    }

    @Override
    public SettingsFragmentPresenter getPresenter() {
        // A new presenter is made on every call.
        final String title = getString(R.string.settings);
        // create installs a default navigate-up callback, which the next statement replaces.
        SettingsFragmentPresenter presenter = SettingsFragmentPresenter.create(title);
        // The root screen's back (and toolbar arrow) closes the settings.
        presenter.backPressedCallback = new SettingsBackCallback(true, presenter);
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must be set before onCreate runs, or this throws NullPointerException.
        Objects.requireNonNull(viewModelFactory);
        // The view model is scoped to the parent fragment, which must exist.
        Fragment parentFragment = getParentFragment();
        // The two messages tell apart a fragment that is not attached at all from one attached
        // directly to an activity.
        if (parentFragment == null) {
            Context context = getContext();
            if (context == null) {
                throw new IllegalStateException("Fragment " + this + " is not attached to any Fragment or host");
            }
            throw new IllegalStateException("Fragment " + this
                    + " is not a child Fragment, it is directly attached to " + getContext());
        }
        viewModel = viewModelFactory.get(parentFragment, ShortcutsInitializer.class);
    }
}
