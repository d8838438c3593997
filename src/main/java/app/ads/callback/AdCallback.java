/*
 * Callback that receives an ad's loaded InterstitialAd through onAdReady.
 */
package app.ads.callback;

import com.google.android.gms.ads.InterstitialAd;

/** Given an ad's loaded interstitial. */
public interface AdCallback {

    void onAdReady(InterstitialAd ad);
}
