/*
 * Click handler that finishes the activity it was built with.
 */
package app.screenshot.floating;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation: leaves the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;

    public NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The listener keeps a reference to that activity for as long as a view holds the
        // listener.
        activity.finish();
    }
}
