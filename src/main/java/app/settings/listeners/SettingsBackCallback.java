/*
 * Back-press callback that finishes the whole settings activity instead of letting the default
 * back handling run.
 */
package app.settings.listeners;

import androidx.activity.OnBackPressedCallback;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

public final class SettingsBackCallback extends OnBackPressedCallback {
    public final SettingsFragmentPresenter presenter;

    @Override
    public void handleOnBackPressed() {
        this.presenter.lifeCycleOwner.requireActivity().finish();
    }

    /**
     * enabled decides whether this callback intercepts back presses at all.
     */
    public SettingsBackCallback(boolean enabled, SettingsFragmentPresenter presenter) {
        super(enabled);
        this.presenter = presenter;
    }
}
