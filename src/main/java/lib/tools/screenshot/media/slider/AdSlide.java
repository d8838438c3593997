/*
 * Puts one native ad into the media slider as a page of its own. ITEM_TYPE inflates the ad layout
 * into a UnifiedNativeAdView wrapped in AdSlideBinding, and bind registers that view's headline,
 * body and call-to-action children before handing it the ad. The media members return null or
 * false, so the slide has no uri, mime type or intent to act on.
 */
package lib.tools.screenshot.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.abatra.billboard.admob.AdmobNativeAd;
import common.ui.list.ViewType;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tools.screenshot.R;
import com.tools.screenshot.advertisements.Ad;

import app.media.slider.Slide;
import lib.common.async.Deferred;
import lib.commons.android.list.binding.BindingViewHolder;
import lib.commons.android.list.binding.BindingViewType;

/**
 * A slider page showing a loaded native ad; the bars hide on it.
 */
public class AdSlide implements Slide {

    /**
     * View type 1 keeps ad pages apart from media pages, which use 0 in MediaSlide; the root of
     * item_ad_slide must be a UnifiedNativeAdView or this cast throws.
     */
    public static final ViewType ITEM_TYPE = new BindingViewType(1, parent -> new AdSlideBinding(
            (UnifiedNativeAdView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_slide, parent, false)));

    public final Ad ad;

    public AdSlide(Ad ad) {
        this.ad = ad;
    }

    @Override
    public ViewType getViewType() {
        return ITEM_TYPE;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH viewHolder, int position) {
        // Works only with holders made from ITEM_TYPE, since both casts assume a BindingViewHolder
        // holding an AdSlideBinding.
        UnifiedNativeAdView adView = ((AdSlideBinding) ((BindingViewHolder) viewHolder).binding).rootView;
        adView.setHeadlineView(adView.findViewById(R.id.native_ad_title));
        adView.setBodyView(adView.findViewById(R.id.native_ad_subtitle));
        adView.setCallToActionView(adView.findViewById(R.id.native_ad_cta));
        // The asset views are set before setNativeAd, so the ad view knows them when the ad is
        // attached; ad must be an AdmobNativeAd or this cast throws.
        adView.setNativeAd(((AdmobNativeAd) ad).nativeAd);
    }

    @Override
    public boolean areControlsVisible() {
        return false;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public Deferred<Object> showAd() {
        return Deferred.of(ad);
    }

    @Override
    public Deferred<Object> loadAd() {
        return Deferred.of(ad.loadAd());
    }

    @Override
    public Deferred<Object> preloadAd() {
        // Preloading is the same as loading here, so each call to either reaches ad.loadAd again.
        return loadAd();
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public boolean isPlayable() {
        return false;
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    /** The ad page's view. */
    public static final class AdSlideBinding implements ViewBinding {

        public final UnifiedNativeAdView rootView;

        public AdSlideBinding(UnifiedNativeAdView rootView) {
            this.rootView = rootView;
        }

        @Override
        public android.view.View getRoot() {
            return rootView;
        }
    }
}
