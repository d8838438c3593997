/*
 * Represents one saved image or video as a slider page. bind fills the shared media layout: images
 * go into the zooming image view, while videos clear it and show the play icon instead. It never
 * carries an ad, so the ad methods resolve at once with null, and createIntent opens the video
 * player with the uri passed as a string extra.
 */
package lib.tools.screenshot.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.ui.list.ViewType;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.tools.screenshot.media.player.VideoPlayerActivity;

import app.media.slider.Slide;
import app.media.slider.MediaKind;
import app.media.slider.MediaSliderViewHolderFactory;
import app.ui.ItemMediaSliderBinding;
import lib.common.async.Deferred;
import lib.commons.android.list.binding.BindingViewHolder;
import lib.commons.android.list.binding.BindingViewType;

/**
 * A slider page showing one image (zoomable) or one video (its play icon opens the player).
 */
public class MediaSlide implements Slide {

    /**
     * View type 0, distinct from AdSlide's 1; holders come from MediaSliderViewHolderFactory, and
     * bind casts their binding to ItemMediaSliderBinding.
     */
    public static final ViewType ITEM_TYPE = new BindingViewType(0, MediaSliderViewHolderFactory.INSTANCE);

    public final Uri uri;
    public final MediaKind kind;

    public MediaSlide(Uri uri, MediaKind kind) {
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public ViewType getViewType() {
        return ITEM_TYPE;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH viewHolder, int position) {
        ItemMediaSliderBinding binding = (ItemMediaSliderBinding) ((BindingViewHolder) viewHolder).binding;
        if (isVideo()) {
            // Holders are reused across pages, so a video page recycles the image view to drop any
            // image an earlier page left in it.
            binding.scaleImageView.recycle();
        } else {
            binding.scaleImageView.setImage(ImageSource.uri(uri));
        }
        // Set on every bind, because a reused holder may still show the icon from an earlier video
        // page.
        binding.playIcon.setVisibility(isPlayable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean areControlsVisible() {
        return true;
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public Deferred<Object> showAd() {
        return Deferred.of(null);
    }

    @Override
    public Deferred<Object> loadAd() {
        return Deferred.of(null);
    }

    @Override
    public Deferred<Object> preloadAd() {
        return Deferred.of(null);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getMimeType() {
        // Throws if kind is null; the constructor does not check it.
        return kind.mimeType;
    }

    @Override
    public boolean isVideo() {
        return kind == MediaKind.VIDEO;
    }

    @Override
    public boolean isPlayable() {
        return isVideo();
    }

    /** The player for this video. */
    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, VideoPlayerActivity.class).putExtra("video_uri", uri.toString());
    }
}
