package app.premium.billing.ui;

import app.premium2.PremiumStatus;

import java.util.List;

/**
 * Every hook has an empty body, so calling one has no effect whatever the arguments.
 */
public final class RewardPresenterHooks {
    public static void onStart(RewardedPresenterView view) {

    }

    public static void onStop(RewardedPresenterView view) {

    }

    public static void onPurchase(RewardedPresenterView view, PremiumStatus purchase) {

    }

    public static void onRewards(RewardedPresenterView view, List<PremiumSku> rewards) {

    }

    public static void onPause(RewardedPresenterView view) {

    }

    // The share screen's names for the reward callbacks; it takes no reward there.
    public static void onRewardOptionsLoaded(Object view, List<?> items) {
    }

    public static void onRewardEarned(Object view) {
    }

    public static void onRewardedAdFailed(Object view) {
    }

    public static void onRewardedAdShown(Object view) {
    }

    // The image editor's names for the start/stop/pause hooks.
    public static void startRewards(RewardedPresenterView view) {
    }

    public static void stopRewards(RewardedPresenterView view) {
    }

    public static void pauseRewards(RewardedPresenterView view) {
    }

    // The video editor's names; nothing to do by default.
    public static void navigateBack(Object view) {
    }

    public static void onExpire(Object view) {
    }
}
