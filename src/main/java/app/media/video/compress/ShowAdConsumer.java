/*
 * Shows the Ad's interstitial once it is ready, through the shared ShowAdCallback.
 */
package app.media.video.compress;

import app.ads.Ad;

import java.util.function.Consumer;

/**
 * Runs ShowAdCallback on the given Ad; stateless, so it shares one instance.
 */
public final class ShowAdConsumer implements Consumer {

	public static final ShowAdConsumer instance = new ShowAdConsumer();
	/**
	 * Both names refer to the same object.
	 */
	public static final ShowAdConsumer INSTANCE = instance;

	@Override
	public final void accept(Object obj) {
		((Ad) obj).runWithAd(ShowAdCallback.instance);
	}
}
