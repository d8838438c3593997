/*
 * Bridges AndroidX back-press dispatch to a BackPressHandler, so each back press this callback
 * receives calls the handler's onBackPressed.
 */
package lib.commons.android.base.core.back;

import androidx.activity.OnBackPressedCallback;

import lib.commons.app.ui.screen.back.BackPressHandler;

/** Hands the back press to the screen. */
public class BackPressedCallback extends OnBackPressedCallback {

    public final BackPressHandler handler;

    /**
     * The flag is passed to OnBackPressedCallback, and the dispatcher skips this callback while it
     * is false.
     */
    public BackPressedCallback(boolean enabled, BackPressHandler handler) {
        super(enabled);
        this.handler = handler;
    }

    @Override
    public void handleOnBackPressed() {
        handler.onBackPressed();
    }
}
