/*
 * Holds the home-screen ad layout binding and changes what its ad container shows: displayAdView
 * replaces the container's children with the given AdView, and clearAdView empties it, with both
 * changes animated from rootLayout.
 */
package app.homescreen.ad;

import app.ui.HomeScreenAdBinding;

import androidx.transition.TransitionManager;

import com.google.android.gms.ads.AdView;

import lib.ads.AdListenerHandle;
import lib.ads.admob.AdViewContainer;

public class AdViewHolder implements AdViewContainer, AdListenerHandle {
    public final HomeScreenAdBinding binding;

    public AdViewHolder(HomeScreenAdBinding homeScreenAdBinding) {
        this.binding = homeScreenAdBinding;
    }

    public void clearAdView() {
        // This must run before the changes so the transition captures the old layout; a null
        // transition means the default one is used.
        TransitionManager.beginDelayedTransition(this.binding.rootLayout, null);
        this.binding.adContainer.removeAllViews();
        this.binding.adContainer.setMinimumHeight(0);
    }

    @Override
    public void displayAdView(AdView adView) {
        TransitionManager.beginDelayedTransition(this.binding.rootLayout, null);
        this.binding.adContainer.removeAllViews();
        this.binding.adContainer.addView(adView);
        this.binding.adContainer.setMinimumHeight(0);
    }
}
