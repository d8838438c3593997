/*
 * Gives premium listeners empty handlers to forward to for events they ignore. Each method takes
 * the listener only to match the callback's shape.
 */
package app.premium2;

import java.util.List;

import java.time.Duration;

/**
 * The default reactions of an ad holder to premium events it does not use: none.
 */
public final class AdEvents {

    /**
     * Holds only static methods and is never instantiated.
     */
    private AdEvents() {
    }

    public static void onError(PremiumView.PremiumListener listener, Throwable throwable) {
    }

    public static void onSkusLoaded(PremiumView.PremiumListener listener, List<?> skus) {
    }

    public static void onRemainingTime(PremiumView.PremiumListener listener, Duration duration) {
    }
}
