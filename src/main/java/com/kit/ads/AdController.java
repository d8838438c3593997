/*
 * Static ad entry points that all do nothing, so screens can call the premium, load and show hooks
 * without any ad setup.
 */
package com.kit.ads;

/** Default reactions of a screen to its ad's requests; the compress screen needs none. */
public final class AdController {

    private AdController() {
    }

    public static void onPremiumRequired(Object screen) {
    }

    public static void showInterstitialAd(Object screen) {
    }

    public static void loadAd(Object screen) {
    }

    public static void showAd(Object screen) {
    }
}
