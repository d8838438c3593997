/*
 * Pairs the activity an ad appears over with the presenter that gets the rewarded callbacks. It
 * only holds these two references and adds no behaviour of its own.
 */
package com.tools.screenshot.ui.premium;

import android.app.Activity;

import com.tools.screenshot.advertisements.AdOwner;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

/**
 * A full-screen ad shows over this activity and tells the presenter's rewarded callbacks.
 */
public class ActivityAdOwner implements AdOwner {
    public final Activity activity;
    public final PremiumStatusRewardedAdPresenter host;

    public ActivityAdOwner(Activity activity, PremiumStatusRewardedAdPresenter host) {
        this.activity = activity;
        this.host = host;
    }
}
