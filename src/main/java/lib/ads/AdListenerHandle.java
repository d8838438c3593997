package lib.ads;

/**
 * Something an ad is shown for and reports to (an ad view holder, a screen).
 */
public interface AdListenerHandle extends com.tools.screenshot.advertisements.AdOwner {
}
