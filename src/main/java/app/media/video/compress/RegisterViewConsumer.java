package app.media.video.compress;

import app.ads.Ad;

import java.util.function.Consumer;

/**
 * Runs DismissVideoCallback on the given Ad; stateless, so it shares one instance.
 */
public final class RegisterViewConsumer implements Consumer {

	public static final RegisterViewConsumer instance = new RegisterViewConsumer();
	public static final RegisterViewConsumer INSTANCE = instance;

	@Override
	public final void accept(Object obj) {
		((Ad) obj).runWithAd(DismissVideoCallback.instance);
	}
}
