/*
 * Wraps a MediaMetadataRetriever and the Context used to open videos; setVideoUri must be called
 * before extractFrame, and release ends the use of the retriever.
 */
package app.lib.android.kit.processing.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import java.util.Optional;

/**
 * Reads single frames of a video through a MediaMetadataRetriever.
 */
public class FrameExtractor {

    public final MediaMetadataRetriever retriever;
    public final Context context;

    public FrameExtractor(MediaMetadataRetriever retriever, Context context) {
        this.retriever = retriever;
        this.context = context;
    }

    public void setVideoUri(Uri uri) {
        retriever.setDataSource(context, uri);
    }

    /** The frame closest to the given time, if the retriever could decode one. */
    public Optional<Bitmap> extractFrame(long time, TimeUnit unit) {
        // Converts the time to microseconds as getFrameAtTime expects, so 2 SECONDS becomes
        // 2000000; OPTION_CLOSEST asks for the nearest frame rather than a sync frame, and a null
        // bitmap becomes an empty Optional.
        return Optional.ofNullable(retriever.getFrameAtTime(unit.toMicros(time), MediaMetadataRetriever.OPTION_CLOSEST));
    }

    public void release() {
        try {
            retriever.release();
        } catch (IOException e) {
            // The checked IOException from release is rethrown unchecked, so callers need not
            // declare or catch it.
            throw new UncheckedIOException(e);
        }
    }
}
