/*
 * Static defaults for the share screen. loadAds replays an already known premium status into the
 * screen. For free users, onPremiumStatusChanged loads a native ad and, on every emission of its
 * state, wires it into the ad view and tells the host to show it.
 */
package lib.tools.screenshot.common.ads;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.abatra.billboard.admob.AdmobNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tools.screenshot.R;

import app.premium2.PremiumStatus;
import java.util.Optional;
import lib.tools.screenshot.media.share.ShareMediaView;

/**
 * A screen with a native ad card: a free user gets the ad, shown in the screen's
 * unified_native_ad_view once it has loaded.
 */
public final class NativeAdHostDefaults {

    private NativeAdHostDefaults() {
    }

    /** Acts on the premium status when it is already known. */
    public static void loadAds(ShareMediaView host) {
        // When settings is still null, nothing happens here.
        Optional.ofNullable(host.getPremiumStatusViewModel().settings).ifPresent(host::onPremiumStatusChanged);
    }

    public static void onPremiumStatusChanged(ShareMediaView host, PremiumStatus status) {
        if (!status.isFreeUser()) {
            return;
        }
        // The host must also be a Fragment, or this cast throws.
        Fragment screen = (Fragment) host;
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        host.getNativeAdPresenter().loadAd(screen.requireContext()).adState.observe(screen.getViewLifecycleOwner(), ad -> {
            View view = screen.requireView();
            UnifiedNativeAdView adView = view.findViewById(R.id.unified_native_ad_view);
            adView.setHeadlineView(view.findViewById(R.id.native_ad_title));
            adView.setBodyView(view.findViewById(R.id.native_ad_subtitle));
            adView.setCallToActionView(view.findViewById(R.id.native_ad_cta));
            // The ad must be an AdmobNativeAd. Its native ad is set only after the headline, body
            // and call-to-action views are registered.
            adView.setNativeAd(((AdmobNativeAd) ad).nativeAd);
            host.showNativeAd();
        });
    }
}
