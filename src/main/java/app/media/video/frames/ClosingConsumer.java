package app.media.video.frames;

import com.common.ads.AdHolder;

import java.util.function.Consumer;

/**
 * Stateless consumer that applies DismissAction to an AdHolder; any other input fails the cast.
 */
public final class ClosingConsumer implements Consumer {

	public static final ClosingConsumer INSTANCE = new ClosingConsumer();

	@Override
	public final void accept(Object obj) {
		((AdHolder) obj).accept(DismissAction.INSTANCE);
	}
}
