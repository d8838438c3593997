/*
 * Wraps a VideoController and a Context so that callers pass only uris, size, bit rate and a
 * listener to run one conversion.
 */
package app.common.media.compress;

import android.content.Context;
import android.net.Uri;

import com.common.android.core.media.compress.CompressionProgressListener;
import com.vincent.videocompressor.VideoController;

/**
 * Compresses a video into another media store entry through the compressor library.
 */
public class VideoCompressor {

    public final VideoController controller;
    public final Context context;

    public VideoCompressor(VideoController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    /** Re-encodes source into destination at the given size and bit rate; false when it failed. */
    public boolean compress(Uri source, Uri destination, int width, int height, int bitRate, CompressionProgressListener listener) {
        // The method reference is bound here, so a null listener throws NullPointerException
        // before the conversion starts; each progress report from the controller then goes to
        // listener.onProgress.
        return controller.convertVideo(context, source, destination, width, height, bitRate, listener::onProgress);
    }
}
