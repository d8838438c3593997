/*
 * A single stateless instance serves all callers; accept calls onDestroy on the ad it receives, so
 * a null ad throws.
 */
package modules.app.core.media.slider;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Consumer;

/** Releases an ad that is no longer shown. */
public final class AdCloser implements Consumer<Ad> {

    public static final AdCloser INSTANCE = new AdCloser();

    @Override
    public void accept(Ad ad) {
        ad.onDestroy();
    }
}
