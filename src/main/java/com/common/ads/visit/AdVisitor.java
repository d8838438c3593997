/*
 * Callback side of AdHolder.accept; it receives a Google Mobile Ads InterstitialAd.
 */
package com.common.ads.visit;

import com.google.android.gms.ads.InterstitialAd;

/** Visits an ad's loaded interstitial. */
public interface AdVisitor {

    void visit(InterstitialAd ad);
}
