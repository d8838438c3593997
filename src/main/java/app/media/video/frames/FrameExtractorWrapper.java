/*
 * Adapts a frame extractor to the frame loader interface. Choosing the video, extracting a frame
 * and releasing pass straight through, while loadFrame also turns the extracted bitmap into a uri
 * through a bitmap saver built on this wrapper.
 */
package app.media.video.frames;

import android.graphics.Bitmap;
import android.net.Uri;

import app.lib.android.kit.processing.frames.FrameExtractor;
import app.main.core.common.storage.MediaLocator;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public class FrameExtractorWrapper implements FrameLoader {
    public final FrameExtractor extractor;
    public final MediaLocator locator;

    public FrameExtractorWrapper(FrameExtractor extractor, MediaLocator locator) {
        this.extractor = extractor;
        this.locator = locator;
    }

    @Override
    public void release() {
        extractor.release();
    }

    @Override
    public void setVideoUri(Uri uri) {
        extractor.setVideoUri(uri);
    }

    @Override
    public Optional<Uri> loadFrame(long timeout, TimeUnit unit) {
        Optional<Bitmap> map = extractor.extractFrame(timeout, unit);
        BitmapSaver bitmapSaver = new BitmapSaver(this);
        // An empty Optional stays empty through map, so the saver runs only when a bitmap came
        // back, and no uri is made otherwise.
        return map.map(bitmapSaver);
    }

    @Override
    public Optional<Bitmap> extractFrame(long timeout, TimeUnit unit) {
        return extractor.extractFrame(timeout, unit);
    }
}
