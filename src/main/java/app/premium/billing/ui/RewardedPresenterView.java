package app.premium.billing.ui;

import app.premium2.PremiumStatus;
import app.premium2.ExpiryChecker.ExpiryListener;

import java.util.List;

import com.common.android.core.ui.mvp.MvpContract;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

/**
 * Every reward ViewAction casts its target to this type without checking, so targets must
 * implement it.
 */
public interface RewardedPresenterView extends ExpiryListener, MvpContract.View {
    void closeRewardAd();

    PremiumStatusViewModel getPresenter();

    void onRewardExpired();

    void reloadRewardAd();

    void applyPurchase(PremiumStatus status);

    void showRewards(List<PremiumSku> rewards);

    /** Shows the loaded rewarded ad; only screens that offer the free trial by video ad do. */
    default void showRewardedAd() {
    }

    /** The owner the screen's observers follow. */
    default ILifeCycleOwner getLifecycleOwner() {
        return getViewOwner();
    }
}
