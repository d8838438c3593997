/*
 * A Callable wrapper that puts an image Uri into an ImageView, so the update can be handed to a
 * task scheduler as a unit of work.
 */
package app.watermark.settings.image;

import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.Callable;

/**
 * Shows the image at the uri in the view (run on the UI thread).
 */
public final class SetImageTask implements Callable<Void> {
    public final ImageView imageView;
    public final Uri uri;

    public SetImageTask(ImageView imageView, Uri uri) {
        this.imageView = imageView;
        this.uri = uri;
    }

    /**
     * Returns null because that is the only value of type Void.
     */
    @Override
    public Void call() {
        imageView.setImageURI(uri);
        return null;
    }
}
