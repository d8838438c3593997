/*
 * Shows the free trial dialog for premium status, offering a rewarded video ad. The accepted value
 * is a whole number put into the dialog message. The positive button hands a
 * RewardedAdDialogClickListener for the same activity to RewardAdClickListener; the negative
 * button has no listener. Each call shows a new dialog and logs one analytics event for it.
 */
package app.premium;

import androidx.appcompat.app.AlertDialog;
import c.u.AnalyticsHelper;

import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import commons.analytics.AnalyticsLogger;
import app.premium.billing.ui.RewardAdClickListener;

import java.util.function.Consumer;

import java.util.Objects;

public final class PremiumTrialDialogConsumer implements Consumer {
    public final MainActivity activity;

    public PremiumTrialDialogConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity mainActivity = this.activity;
        // The value must be a non-null Integer; null fails unboxing with NullPointerException.
        int intValue = (Integer) obj;
        Objects.requireNonNull(mainActivity);
        // The activity is passed as both the presenter owner and the activity the ad is shown
        // from.
        RewardedAdDialogClickListener rewardedAdDialogClickListener = new RewardedAdDialogClickListener(mainActivity, mainActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle(R.string.free_trial_premium_status);
        builder.setMessage(mainActivity.getString(R.string.video_ad_premium_status_reward, new Object[]{Integer.valueOf(intValue)}));
        builder.setPositiveButton(R.string.view_ad, new RewardAdClickListener(rewardedAdDialogClickListener, mainActivity));
        // A null listener means the button only closes the dialog.
        builder.setNegativeButton(android.R.string.no, null);
        builder.create().show();
        AnalyticsLogger logger = AnalyticsHelper.logger(mainActivity);
        // Logged after show, so the event is recorded each time the dialog is displayed.
        logger.name = "view_premium_status_free_trial_dialog";
        logger.log();
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
