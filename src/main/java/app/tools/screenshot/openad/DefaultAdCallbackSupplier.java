/*
 * A shared Supplier whose get returns a new FullScreenContentCallback; that callback overrides
 * only showing and dismissal, logging each at debug level, and leaves other ad events to the base
 * class.
 */
package app.tools.screenshot.openad;

import java.util.function.Supplier;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The callback used when no app-open ad controller is registered: it only logs the ad's events.
 */
public final class DefaultAdCallbackSupplier implements Supplier<FullScreenContentCallback> {
    public static final DefaultAdCallbackSupplier INSTANCE = new DefaultAdCallbackSupplier();

    @Override
    public FullScreenContentCallback get() {
        // A fresh anonymous object per call means no callback instance is shared between ads.
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                timber.log.Timber.d("app open ad dismissed");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                timber.log.Timber.d("app open ad shown");
            }
        };
    }
}
