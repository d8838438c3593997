/*
 * Handles rewarded-ad events. An earned reward stores a premium expiry time and pauses the
 * presenter's session, and closing the ad destroys it and drops the reference.
 */
package app.premium.billing.ui;

import app.premium2.RewardExpiry;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import java.time.ZonedDateTime;
import java.util.Optional;

import lib.common.ViewUtils;

public class RewardedAdCallback extends com.google.android.gms.ads.rewarded.RewardedAdCallback {
    public final PremiumStatusRewardedAdPresenter presenter;
    public final RewardedPresenterView presenterHolder;

    public RewardedAdCallback(PremiumStatusRewardedAdPresenter presenter, RewardedPresenterView presenterHolder) {
        this.presenter = presenter;
        this.presenterHolder = presenterHolder;
    }

    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        RewardExpiry rewardExpiry = presenter.rewardExpiry;
        // premium stays active for the rewarded amount of minutes from now
        ZonedDateTime expiry = ViewUtils.now().plusMinutes(rewardItem.getAmount());
        // For example, an amount of 30 sets the expiry 30 minutes after the current time, and the
        // value is stored as epoch milliseconds.
        rewardExpiry.prefs.putLong("pref_key_reward_expire_date_time", expiry.toInstant().toEpochMilli());
        o.a.a.d.a("premium status reward expiring at %s", new Object[]{expiry});
        presenterHolder.getPresenter().session.pause();
    }

    @Override
    public void onRewardedAdClosed() {
        Optional.ofNullable(presenter.rewardedAd).ifPresent(AdDestroyer.INSTANCE);
        // The field is cleared after destroying the ad, so the presenter holds no destroyed ad. A
        // field that is already null is skipped by the Optional.
        presenter.rewardedAd = null;
    }
}
