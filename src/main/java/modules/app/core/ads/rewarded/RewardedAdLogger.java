/*
 * Implements every RewardedAdCallback event as a debug log line prefixed with tag, so the ad
 * events of different screens can be told apart. It changes no state and does nothing with an
 * earned reward beyond logging it.
 */
package modules.app.core.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * The first callback of a screen's rewarded ads: logs each event of the ad with the screen's tag.
 */
public class RewardedAdLogger extends RewardedAdCallback {
    public final Context context;
    /**
     * Prefix put before every message, naming the screen.
     */
    public final String tag;

    public RewardedAdLogger(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void onRewardedAdClosed() {
        timber.log.Timber.d("%s rewarded ad closed", tag);
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
        timber.log.Timber.d("%s rewarded ad failed to show: %s", tag, adError);
    }

    @Override
    public void onRewardedAdOpened() {
        timber.log.Timber.d("%s rewarded ad opened", tag);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        timber.log.Timber.d("%s rewarded ad earned %s", tag, rewardItem);
    }
}
