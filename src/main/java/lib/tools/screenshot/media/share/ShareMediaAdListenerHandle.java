/*
 * Implements AdListenerHandle only by holding the share fragment. It adds no methods, so whatever
 * reads the handle reaches the fragment through the field.
 */
package lib.tools.screenshot.media.share;

import com.tools.screenshot.media.share.ShareMediaFragment;

import lib.ads.AdListenerHandle;

/**
 * The share screen as the screen its native ad is shown for.
 */
public class ShareMediaAdListenerHandle implements AdListenerHandle {

    public final ShareMediaFragment fragment;

    public ShareMediaAdListenerHandle(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }
}
