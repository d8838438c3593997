package app.settings.listeners;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

public final class SettingsBackCallback extends c.a.b_2 {
    public final SettingsFragmentPresenter presenter;

    @Override
    public void a() {
        this.presenter.lifeCycleOwner.requireActivity().finish();
    }

    public SettingsBackCallback(boolean enabled, SettingsFragmentPresenter presenter) {
        super(enabled);
        this.presenter = presenter;
    }
}
