/*
 * Sends the three overridden full-screen content events to every callback in a list, so several
 * callbacks can act as one; events not overridden here are not forwarded.
 */
package app.library.ads.fullscreen.appopen;

import com.google.android.gms.ads.AdError;

import java.util.List;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Hands each full-screen ad event to all its callbacks, in order.
 */
public class CompositeCallback extends FullScreenContentCallback {
    /**
     * The list is kept as given, not copied, so later changes to it affect the events that follow.
     */
    public final List<FullScreenContentCallback> callbacks;

    public CompositeCallback(List<FullScreenContentCallback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Callbacks run in list order on the calling thread; an exception from one stops the
        // callbacks after it from running.
        for (FullScreenContentCallback callback : callbacks) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        for (FullScreenContentCallback callback : callbacks) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        for (FullScreenContentCallback callback : callbacks) {
            callback.onAdFailedToShowFullScreenContent(adError);
        }
    }
}
