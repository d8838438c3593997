/*
 * Raw Consumer that, on each accept, removes a preference from the one PreferenceScreen held since
 * construction, so a single instance serves for a whole collection of preferences.
 */
package app.capture.preference;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.function.Consumer;

/**
 * Removes each element, cast to Preference, from the screen given at construction; any other type
 * fails the cast.
 */
public final class PreferenceRemover implements Consumer {
    public PreferenceRemover(PreferenceScreen screen) {
        this.screen = screen;
    }

    public final PreferenceScreen screen;

    @Override
    public final void accept(Object obj) {
        screen.removePreference((Preference) obj);
    }
}
