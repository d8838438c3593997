/*
 * Shows each ad it receives with a new RewardedAdShowListener built from the held presenter and
 * activity, so each show gets its own listener.
 */
package app.premium.billing.ui;

import android.app.Activity;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import java.util.function.Consumer;

public final class ShowRewardedAdConsumer implements Consumer<Ad> {
    public final PremiumStatusRewardedAdPresenter presenter;
    public final Activity activity;

    public ShowRewardedAdConsumer(PremiumStatusRewardedAdPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void accept(Ad ad) {
        ad.show(new RewardedAdShowListener(presenter, activity));
    }
}
