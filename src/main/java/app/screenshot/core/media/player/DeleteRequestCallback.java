/*
 * Consumer run once a delete is granted; it deletes the uri captured at construction through the
 * fragment's delete view model.
 */
package app.screenshot.core.media.player;

import android.net.Uri;

import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.function.Consumer;

import java.util.Collections;

/**
 * Deleting the played video was allowed: the player's delete view model deletes it.
 */
public final class DeleteRequestCallback implements Consumer<Uri> {

    public final VideoPlayerFragment fragment;
    public final Uri uri;

    public DeleteRequestCallback(VideoPlayerFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void accept(Uri deletable) {
        // deleteMedia takes a list, so the stored uri is wrapped in the one-element immutable list
        // from Collections.singletonList.
        fragment.deleteMediaViewModel.deleteMedia(Collections.singletonList(uri));
    }
}
