/*
 * Displays the interstitial ad as soon as the ad holder reports it loaded.
 */
package app.media.video.compress;

import app.ads.callback.AdCallback;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Stateless callback that shows the ready ad; one shared instance serves all.
 */
public final class ShowAdCallback implements AdCallback {

	public static final ShowAdCallback instance = new ShowAdCallback();

	@Override
	public final void onAdReady(InterstitialAd ad) {
		ad.show();
	}
}
