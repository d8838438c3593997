/*
 * Opens the premium status dialog when its view is clicked, the same dialog the presenter's
 * upgrade menu item shows.
 */
package app.media.grid.actions;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

public final class PremiumUpgradeClickListener implements View.OnClickListener {

  public final MediaActionPresenter presenter;

  public PremiumUpgradeClickListener(MediaActionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onClick(View v) {
    // Show the premium status dialog
    final DialogFragment dialog = new PremiumStatusFragment();
    // The presenter's fragment must already be set; the dialog is shown through its child fragment
    // manager under the "premium_status" tag.
    final FragmentManager fm = presenter.fragment.getChildFragmentManager();
    dialog.show(fm, "premium_status");
  }
}
