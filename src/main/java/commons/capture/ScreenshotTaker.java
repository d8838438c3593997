/*
 * Captures one screen frame through a MediaProjection. capture() announces the start, then creates
 * an ImageReader sized to the display and a mirroring virtual display that renders into it. The
 * first frame arrives in FrameListener, which converts it to a Bitmap, reports the image or the
 * error, releases the display and reader, and then reports finished. If setup fails in capture(),
 * the error and finished are reported at once. Observers live in a copy-on-write set, so they can
 * be added or removed while events are being dispatched.
 */
package commons.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.util.DisplayMetrics;

import commons.presenter.PresenterListener;
import java.util.function.Consumer;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Takes screenshots: mirrors the screen into a virtual display of the projection, reads one frame
 * and tells its observers (started, the image or the error, finished).
 */
public class ScreenshotTaker {
    public final Context context;
    /**
     * Because this is a set, a listener added twice is notified only once.
     */
    public final Collection<PresenterListener> observers = new CopyOnWriteArraySet<>();

    public ScreenshotTaker(Context context) {
        this.context = context;
    }

    public void addObserver(PresenterListener listener) {
        observers.add(listener);
    }

    public void removeObserver(PresenterListener listener) {
        observers.remove(listener);
    }

    public void initialize() {
        timber.log.Timber.i("screenshot observers=%d", observers.size());
    }

    public void destroy() {
        observers.clear();
    }

    /**
     * Runs the event synchronously on every observer, on the calling thread.
     */
    public void notifyListeners(Consumer<PresenterListener> event) {
        for (PresenterListener listener : observers) {
            event.accept(listener);
        }
    }

    public void capture(ProjectionHolder holder) {
        notifyListeners(PresenterListener::onCaptureStarted);
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // A maximum of one image is enough, since only the first frame is ever used.
            ImageReader reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 1);
            FrameListener frame = new FrameListener();
            // the listener runs on this thread's looper, after the display is set below
            reader.setOnImageAvailableListener(frame, null);
            // If creating the display fails, the reader is closed here before rethrowing, because
            // no FrameListener will run to close it.
            try {
                frame.display = holder.projection.createVirtualDisplay("screenshot",
                        metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
            } catch (Throwable error) {
                reader.close();
                throw error;
            }
        } catch (Throwable error) {
            // Any setup failure, including one rethrown from the display creation, ends the
            // capture here: error first, then finished.
            timber.log.Timber.e(error);
            notifyListeners(listener -> listener.onError(error));
            notifyListeners(PresenterListener::onCaptureFinished);
        }
    }

    /** Takes the first frame the display mirrors, then releases the display and the reader. */
    class FrameListener implements ImageReader.OnImageAvailableListener {
        /**
         * Set by capture() after the reader's listener is registered; released once the frame has
         * been handled.
         */
        VirtualDisplay display;

        @Override
        public void onImageAvailable(ImageReader reader) {
            // Unregisters first so that later frames from the still-mirroring display do not start
            // a second conversion.
            reader.setOnImageAvailableListener(null, null);
            try (Image image = reader.acquireLatestImage()) {
                Bitmap bitmap = toBitmap(image);
                notifyListeners(listener -> listener.onScreenshotCaptured(bitmap));
            } catch (Throwable error) {
                timber.log.Timber.e(error);
                notifyListeners(listener -> listener.onError(error));
            } finally {
                // Runs on success and on failure alike, so the display and the reader are released
                // after the first frame either way.
                display.release();
                reader.close();
            }
            // Finished is sent only after cleanup, once per handled frame.
            notifyListeners(PresenterListener::onCaptureFinished);
        }
    }

    /** The image's RGBA plane as a bitmap: rows may be padded past the image's width. */
    static Bitmap toBitmap(Image image) {
        // RGBA_8888 has a single plane holding all pixels.
        Image.Plane plane = image.getPlanes()[0];
        int pixelStride = plane.getPixelStride();
        // Row padding in bytes. For example, width 1080 with pixelStride 4 and rowStride 4352
        // gives 4352 - 4320 = 32 bytes, which is 8 extra pixels per row.
        int rowPadding = plane.getRowStride() - pixelStride * image.getWidth();
        // The buffer is copied into a bitmap wide enough for the padded rows; when there was
        // padding, it is then cropped to the real width.
        Bitmap padded = Bitmap.createBitmap(image.getWidth() + rowPadding / pixelStride, image.getHeight(),
                Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(plane.getBuffer());
        return rowPadding == 0 ? padded : Bitmap.createBitmap(padded, 0, 0, image.getWidth(), image.getHeight());
    }
}
