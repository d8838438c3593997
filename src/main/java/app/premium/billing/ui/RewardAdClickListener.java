/*
 * Dialog click listener that runs a wrapped listener first and then logs a
 * "view_premium_status_reward_ad" analytics event.
 */
package app.premium.billing.ui;

import android.content.Context;
import android.content.DialogInterface;

import commons.analytics.AnalyticsLogger;

public final class RewardAdClickListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener delegate;
    public final Context context;

    public RewardAdClickListener(DialogInterface.OnClickListener delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The delegate runs before logging, so if the delegate throws, no event is logged.
        delegate.onClick(dialog, which);
        AnalyticsLogger event = c.u.AnalyticsHelper.logger(context);
        event.eventName = "view_premium_status_reward_ad";
        event.log();
    }
}
