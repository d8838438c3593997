/*
 * On each click it calls handleOnBackPressed on the backPressedCallback held by the presenter it
 * was built with; the clicked view itself is never read.
 */
package app.screenshot.main.settings;

import android.view.View;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

/** The toolbar's arrow does what back does on the shown settings screen. */
public final class NavigationClickListener implements View.OnClickListener {

    public final SettingsFragmentPresenter presenter;

    public NavigationClickListener(SettingsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.backPressedCallback.handleOnBackPressed();
    }
}
