/*
 * Binds a rewarded ad presenter to the activity that will display its ad.
 */
package app.premium.billing.ui;

import android.app.Activity;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;
import com.tools.screenshot.ui.premium.ActivityAdOwner;

/**
 * Shows the presenter's rewarded ad over the activity.
 */
public final class RewardedAdShowListener extends ActivityAdOwner {

    public RewardedAdShowListener(PremiumStatusRewardedAdPresenter presenter, Activity activity) {
        // The superclass takes the activity first, which is the reverse of this constructor's
        // order.
        super(activity, presenter);
    }
}
