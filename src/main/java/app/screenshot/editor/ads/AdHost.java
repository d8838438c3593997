/*
 * Ad host contract for editor screens that maps each RewardedPresenterView callback onto an
 * editor-named default method. Closing and reloading the reward ad become pauseRewards and
 * startRewards, purchases go to onPurchase, reward lists go to onRewards and reward expiry goes to
 * onPremiumUpdated. All of those targets do nothing by default, so a host only overrides the ones
 * it needs, and getPresenter resolves to getPremiumStatusViewModel.
 */
package app.screenshot.editor.ads;

import com.tools.screenshot.common.ads.AdPremiumStatusLoader;

import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium.billing.ui.RewardedPresenterView;
import app.premium2.PremiumStatus;

import java.time.Duration;

import java.util.List;

public interface AdHost extends RewardedPresenterView {
    void refreshAds();
    AdPremiumStatusLoader getPremiumStatusLoader();

    // The editors' names for the reward and premium callbacks; nothing to do unless overridden.
    default void pauseRewards() {
    }

    default void startRewards() {
    }

    default void stopRewards() {
    }

    default void onPurchase(PremiumStatus premiumStatus) {
    }

    default void onRewards(List rewards) {
    }

    default void onDurationChanged(Duration duration) {
    }

    default void onPremiumUpdated() {
    }

    // Each editor overrides one of these two.
    default PremiumStatusViewModel getPremiumStatusViewModel() {
        // The two defaults call each other, so the view model returned comes from whichever one
        // the implementing class overrides.
        return getViewModel();
    }

    default PremiumStatusViewModel getViewModel() {
        return getPremiumStatusViewModel();
    }

    /** The view model whose premium status AdPremiumStatusLoader reloads on resume. */
    default PremiumStatusViewModel getAdsViewModel() {
        return getPremiumStatusViewModel();
    }

    // The video editor's names for the same callbacks.
    default void navigateBack() {
    }

    default void onDurationCleared() {
    }

    default void onPremiumStatus(PremiumStatus premiumStatus) {
    }

    default void onDurationSelected(Duration duration) {
    }

    default void handleItems(List items) {
    }

    default void onClose() {
    }

    default void onCancel() {
    }

    @Override
    default PremiumStatusViewModel getPresenter() {
        return getPremiumStatusViewModel();
    }

    @Override
    default void closeRewardAd() {
        pauseRewards();
    }

    @Override
    default void reloadRewardAd() {
        startRewards();
    }

    @Override
    default void applyPurchase(PremiumStatus status) {
        onPurchase(status);
    }

    @Override
    default void showRewards(List rewards) {
        onRewards(rewards);
    }

    @Override
    default void onRewardExpired() {
        onPremiumUpdated();
    }

    /**
     * Expiry ticks and the expired event are ignored, unlike onRewardExpired above, which reaches
     * onPremiumUpdated.
     */
    @Override
    default void onExpiryTick(Duration duration) {
    }

    @Override
    default void onExpired() {
    }
}
