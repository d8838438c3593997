package app.screenshot.main.settings;

import android.content.Intent;

import androidx.preference.Preference;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.settings.SettingsFragment;

/** Opens the floating button settings (CustomizeFloatingButtonActivity). */
public final class OpenFloatingButtonSettingsListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public OpenFloatingButtonSettingsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.startActivity(new Intent(fragment.requireContext(), CustomizeFloatingButtonActivity.class));
        return true;
    }
}
