package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads (not rebuilt): a native ad whose assets are plain placeholder texts. */
public class UnifiedNativeAd {
    private boolean destroyed;

    public String getHeadline() { return "Ad"; }
    public String getBody() { return "Advertisement"; }
    public String getCallToAction() { return "Open"; }
    public boolean isDestroyed() { return destroyed; }

    public void destroy() {
        destroyed = true;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
