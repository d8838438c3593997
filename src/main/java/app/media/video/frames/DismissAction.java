package app.media.video.frames;

import com.common.ads.visit.AdVisitor;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Stateless ad visitor, shared through INSTANCE.
 */
public final class DismissAction implements AdVisitor {

	public static final DismissAction INSTANCE = new DismissAction();

	@Override
	public final void visit(InterstitialAd ad) {
		ad.show();
	}
}
