/*
 * Lets ad code hand an AdView to whichever screen implements this, and that screen puts the view
 * into its own layout.
 */
package lib.ads.admob;

import com.google.android.gms.ads.AdView;

/**
 * A place on a screen that shows a banner ad's view.
 */
public interface AdViewContainer {
    void displayAdView(AdView adView);
}
