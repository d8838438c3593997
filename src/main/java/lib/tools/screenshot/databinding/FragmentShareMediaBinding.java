/*
 * A view-binding holder for the share screen. The constructor stores each view of the layout, and
 * getRoot returns rootView, the view a fragment using this binding shows. NativeAdHostDefaults
 * finds the native ad views by id rather than through these fields.
 */
package lib.tools.screenshot.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_share_media.
 */
public final class FragmentShareMediaBinding implements ViewBinding {

    /**
     * Returned by getRoot; this field is separate from rootLayout.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout cardsContainer;
    public final MaterialCardView nativeAdCard;
    public final ConstraintLayout nativeAdContainer;
    /**
     * Registered as the ad's call-to-action view by NativeAdHostDefaults, which finds it by the
     * native_ad_cta id.
     */
    public final MaterialButton nativeAdCta;
    public final AppCompatImageView nativeAdIcon;
    /**
     * A Google Mobile Ads MediaView, the view type that ad media is displayed in.
     */
    public final MediaView nativeAdMediaView;
    /**
     * Registered as the ad's body view by NativeAdHostDefaults, which finds it by the
     * native_ad_subtitle id.
     */
    public final MaterialTextView nativeAdSubtitle;
    /**
     * Registered as the ad's headline view by NativeAdHostDefaults, which finds it by the
     * native_ad_title id.
     */
    public final MaterialTextView nativeAdTitle;
    public final ConstraintLayout rootLayout;
    public final MaterialButton shareMediaButton;
    public final AppCompatImageView shareableMedia;
    public final MaterialCardView shareableMediaCard;
    public final MaterialToolbar toolbar;
    /**
     * Receives the native ad in NativeAdHostDefaults, which finds it by the unified_native_ad_view
     * id.
     */
    public final UnifiedNativeAdView unifiedNativeAdView;

    /**
     * Every view is passed in already found: nothing here inflates or looks up views, and no
     * argument is checked for null.
     */
    public FragmentShareMediaBinding(ConstraintLayout rootView, ConstraintLayout cardsContainer,
                                     MaterialCardView nativeAdCard, ConstraintLayout nativeAdContainer,
                                     MaterialButton nativeAdCta, AppCompatImageView nativeAdIcon,
                                     MediaView nativeAdMediaView, MaterialTextView nativeAdSubtitle,
                                     MaterialTextView nativeAdTitle, ConstraintLayout rootLayout,
                                     MaterialButton shareMediaButton, AppCompatImageView shareableMedia,
                                     MaterialCardView shareableMediaCard, MaterialToolbar toolbar,
                                     UnifiedNativeAdView unifiedNativeAdView) {
        this.rootView = rootView;
        this.cardsContainer = cardsContainer;
        this.nativeAdCard = nativeAdCard;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdCta = nativeAdCta;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMediaView = nativeAdMediaView;
        this.nativeAdSubtitle = nativeAdSubtitle;
        this.nativeAdTitle = nativeAdTitle;
        this.rootLayout = rootLayout;
        this.shareMediaButton = shareMediaButton;
        this.shareableMedia = shareableMedia;
        this.shareableMediaCard = shareableMediaCard;
        this.toolbar = toolbar;
        this.unifiedNativeAdView = unifiedNativeAdView;
    }

    @Override
    public View getRoot() {
        // The outermost layout handed to the constructor, not rootLayout.
        return rootView;
    }
}
