/*
 * Holds no state and cannot be constructed; both static methods take the view and return without
 * touching it, for views that need neither reaction.
 */
package modules.app.core.premium.ui;

import app.premium.billing.ui.RewardedPresenterView;

/**
 * The default reactions of a RewardedPresenterView to a reloaded or expired reward: none.
 */
public final class RewardedPresenterViewDefaults {
    private RewardedPresenterViewDefaults() {
    }

    public static void reloadRewardAd(RewardedPresenterView view) {
    }

    public static void onRewardExpired(RewardedPresenterView view) {
    }
}
