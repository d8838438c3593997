/*
 * Displays the ad an AdHolder holds, by visiting it with the shared ShowAdVisitor.
 */
package app.media.video.frames;

import com.common.ads.AdHolder;

import java.util.function.Consumer;

/**
 * Stateless consumer that applies ShowAdVisitor to an AdHolder; any other input fails the cast.
 */
public final class ShowAdConsumer implements Consumer {

	public static final ShowAdConsumer INSTANCE = new ShowAdConsumer();

	@Override
	public final void accept(Object obj) {
		((AdHolder) obj).accept(ShowAdVisitor.INSTANCE);
	}
}
