package app.premium.billing.ui;

import app.premium2.PremiumStatus;
import app.premium2.ExpiryListener;

import java.util.List;

import lib.common.mvp.ActionVisitor;

/**
 * Every reward ViewAction casts its target to this type without checking, so targets must
 * implement it.
 */
public interface RewardedPresenterView extends ExpiryListener, ActionVisitor.View {
    void closeRewardAd();

    RecordingController getPresenter();

    void onRewardExpired();

    void reloadRewardAd();

    void applyPurchase(PremiumStatus status);

    void showRewards(List<PremiumSku> rewards);
}
