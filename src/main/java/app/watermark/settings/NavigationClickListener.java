/*
 * A click listener that holds the activity it finishes. finish only asks the activity to close, so
 * its normal teardown callbacks still run.
 */
package app.watermark.settings;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back arrow: closes the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;

    public NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
