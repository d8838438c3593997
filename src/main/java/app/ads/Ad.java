/*
 * Abstract ad that adds one step to the base ad: runWithAd, which hands its content to an
 * AdCallback.
 */
package app.ads;

import app.ads.callback.AdCallback;

/** An ad whose loaded content can be handed to a callback. */
public abstract class Ad extends com.tools.screenshot.advertisements.Ad {

    public abstract void runWithAd(AdCallback callback);
}
