/*
 * Stateless singleton that calls onDestroy on each Ad it is given.
 */
package app.screenshot.editor.ads;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Consumer;

/** Releases a screen's ad once ads are no longer shown. */
public final class DisposeAdViewConsumer implements Consumer<Ad> {

    public static final DisposeAdViewConsumer INSTANCE = new DisposeAdViewConsumer();

    @Override
    public void accept(Ad ad) {
        // A null Ad throws NullPointerException, so callers must pass only present ads.
        ad.onDestroy();
    }
}
