/*
 * Shows the loaded rewarded ad when the dialog button is clicked, using the activity's ad
 * presenter and showing the ad from the ad activity.
 */
package app.premium;

import android.content.DialogInterface;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import app.premium.billing.ui.ShowRewardedAdConsumer;

import java.util.Optional;

public final class RewardedAdDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity adActivity;
    public final MainActivity activity;

    public RewardedAdDialogClickListener(MainActivity activity, MainActivity adActivity) {
        this.activity = activity;
        this.adActivity = adActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        MainActivity adActivity = this.adActivity;
        // adPresenter must be a PremiumStatusRewardedAdPresenter or this cast throws.
        PremiumStatusRewardedAdPresenter presenter = (PremiumStatusRewardedAdPresenter) mainActivity.adPresenter;
        // If no rewarded ad is loaded yet, the click does nothing.
        Optional.ofNullable(presenter.rewardedAd).ifPresent(new ShowRewardedAdConsumer(presenter, adActivity));
    }
}
