/*
 * Callbacks driven by the slider's view model and ad. The default methods adapt the delete
 * listener interface to the slider.
 */
package app.media.slider;

import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.advertisements.Ad;

import app.media.delete.binding.DeleteMediaListener;

/**
 * The slider screen as its view model and ad drive it.
 */
public interface MediaSliderView extends SliderItemsListener, DeleteMediaListener {

    void onAdLoaded(Ad ad);

    void onMediaActionFailed(int messageId);

    void onMediaChanged(Uri uri);

    void onMediaDeleted(Uri uri);

    void showLoadMediaError();

    void onMediaUnavailable();

    void onLoadFailed();

    void startActivity(Intent intent);

    @Override
    default void removeMedia(Uri uri) {
        // A removed uri is handled as a deleted one, so delete results reuse onMediaDeleted.
        onMediaDeleted(uri);
    }

    /** The slider keeps its pages while it loads again. */
    default void clearMedia() {
    }

    @Override
    default void onDeleteProgress(int count) {
    }

    @Override
    default void showMedia(Uri uri) {
    }
}
