/*
 * Settings screen for the floating button, inflated from preferences_floating_btn. Once the
 * activity exists it logs a screen view, looks up the two hide switches by key, attaches their
 * change listeners, and sets whether the hide-in-recording switch is enabled.
 */
package com.tools.screenshot.service.trigger.floating;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.Preference;

import c.u.AnalyticsHelper;

import com.abatra.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.R;

import app.library.android.commons.support.preferences.AppPreferences;
import app.screenshot.floating.HideFloatingButtonPreferenceListener;
import app.screenshot.floating.HideInRecordingListener;

import java.util.Objects;

public class FloatingButtonSettingsFragment extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences_floating_btn);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsHelper.logScreenView(this);

        Preference hideFloatingBtnPreference = findPreference("pref_hide_floating_btn");
        // Fails fast with NullPointerException if the XML no longer declares this key, and the
        // cast below throws ClassCastException if the entry is of a different type.
        Objects.requireNonNull(hideFloatingBtnPreference);
        HideFloatingButtonPreference hideFloatingBtn = HideFloatingButtonPreference.class.cast(hideFloatingBtnPreference);
        hideFloatingBtn.setOnPreferenceChangeListener(new HideFloatingButtonPreferenceListener(this));

        Preference hideRecorderFloatingBtnPreference = findPreference("pref_hide_floating_button_in_rec");
        Objects.requireNonNull(hideRecorderFloatingBtnPreference);
        HideRecorderFloatingButtonPreference hideRecorderFloatingBtn =
                HideRecorderFloatingButtonPreference.class.cast(hideRecorderFloatingBtnPreference);
        // Enabled only while the floating button itself is not hidden.
        boolean enabled = !AppPreferences.getInstance(requireContext().getApplicationContext())
                .getBoolean("pref_hide_floating_btn", false);
        // The enabled state is read once, from the stored value at the time the activity is
        // created, with false used when nothing is stored.
        hideRecorderFloatingBtn.setEnabled(enabled);
        hideRecorderFloatingBtn.setOnPreferenceChangeListener(HideInRecordingListener.INSTANCE);
    }
}
