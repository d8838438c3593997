/*
 * loadAd returns an Ad right away for the caller to observe, while getAd may be empty.
 */
package lib.tools.screenshot.common.ads;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;

import java.util.Optional;

/** Loads a screen's native ad and holds it. */
public interface NativeAdPresenter {

    Ad loadAd(Context context);

    Optional<Ad> getAd();
}
