/*
 * Handles the free-trial button: it closes the premium status dialog and then queues a
 * ShowRewardedAdAction on the dialog's presenter.
 */
package modules.app.core.premium.ui;

import android.view.View;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import app.tools.screenshot.premium.ui.ShowRewardedAdAction;

/**
 * The premium dialog's free trial: the dialog closes and the screen offers its rewarded ad.
 */
public final class FreeTrialClickListener implements View.OnClickListener {
    public final PremiumStatusFragment fragment;

    public FreeTrialClickListener(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
        // The dialog is dismissed first; the rewarded ad is not shown from here but requested
        // through the presenter's action queue.
        fragment.getPresenter().actions.send(new ShowRewardedAdAction());
    }
}
