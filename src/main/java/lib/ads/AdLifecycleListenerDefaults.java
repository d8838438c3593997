/*
 * Static no-op hooks for an ad opening or closing: calling either one does nothing, whatever
 * listener is passed, null included.
 */
package lib.ads;

import app.commons.ads.AdLifecycleListener;

/**
 * The default reactions of an AdLifecycleListener to an ad opening or closing: none.
 */
public final class AdLifecycleListenerDefaults {
    private AdLifecycleListenerDefaults() {
    }

    public static void onAdOpened(AdLifecycleListener listener) {
    }

    public static void onAdClosed(AdLifecycleListener listener) {
    }
}
