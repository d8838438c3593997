package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (not rebuilt): an interstitial loads at once and shows as a
 * full-screen placeholder over the activity it was created with.
 */
public final class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request) {
        // The ad is marked loaded at once and always reports success; the real interstitial loads
        // over the network and can call onAdFailedToLoad.
        loaded = true;
        Placeholder.post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded || !(context instanceof Activity)) return;
        loaded = false;
        Placeholder.showFullScreen((Activity) context, () -> {
            if (adListener != null) adListener.onAdOpened();
        }, () -> {
            if (adListener != null) adListener.onAdClosed();
        });
    }
}
