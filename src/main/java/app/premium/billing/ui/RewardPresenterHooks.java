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
}
