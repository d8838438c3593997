/*
 * Displays whichever interstitial ad the AdHolder hands it.
 */
package app.media.video.frames;

import com.common.ads.visit.AdVisitor;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Stateless ad visitor, shared through INSTANCE.
 */
public final class ShowAdVisitor implements AdVisitor {

	public static final ShowAdVisitor INSTANCE = new ShowAdVisitor();

	@Override
	public final void visit(InterstitialAd ad) {
		ad.show();
	}
}
