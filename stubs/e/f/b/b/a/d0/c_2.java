package e.f.b.b.a.d0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Alias of the shrunk name of RewardedAdCallback: a() is onRewardedAdClosed, c(error)
 * onRewardedAdFailedToShow, d() onRewardedAdOpened, e(item) onUserEarnedReward.
 */
public abstract class c_2 extends RewardedAdCallback {
    public void a() {
    }

    public void c(AdError adError) {
    }

    public void d() {
    }

    public void e(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedAdClosed() { a(); }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) { c(adError); }

    @Override
    public void onRewardedAdOpened() { d(); }

    @Override
    public void onUserEarnedReward(RewardItem reward) { e(reward); }
}
