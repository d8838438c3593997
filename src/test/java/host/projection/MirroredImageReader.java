// Stand-in for the device's compositor, which mirrors the screen into a projection's virtual display, and
// for the frames an ImageReader receives from it (Robolectric's native reader delivers none here). A
// Robolectric shadow of ImageReader (over Robolectric's native one, which other readers keep using) that
// each test's @Config registers beside AppRunner.Host: when a media projection creates a (mirroring)
// virtual display on a reader's surface, the windows on screen are drawn at the display's size, the
// reader's OnImageAvailableListener is told, and acquireLatestImage / acquireNextImage answer an Image
// whose single RGBA plane holds those pixels. Screenshots need @GraphicsMode(NATIVE), as the windows'
// pixels do.
package host.projection;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeImageReader;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

@Implements(value = ImageReader.class, callNativeMethodsByDefault = true)
public class MirroredImageReader extends ShadowNativeImageReader {
    /** The readers' surfaces, for the displays that are created on them. */
    private static final Map<Surface, MirroredImageReader> readers = new WeakHashMap<>();

    /**
     * Injected by Robolectric; the reflector calls below reach this object's own implementation.
     */
    @RealObject
    private ImageReader reader;
    /**
     * At most one pending mirrored image: set by mirror, handed out once by either acquire method,
     * and null otherwise, when the native reader answers instead.
     */
    private Image frame;

    @Implementation
    @Override
    protected Surface getSurface() {
        // Every call registers the surface again, so a display created on it later finds this
        // reader; a reader whose surface was never requested is not mirrored.
        Surface surface = super.getSurface();
        readers.put(surface, this);
        return surface;
    }

    @Implementation
    protected Image acquireLatestImage() {
        // With only one frame held, latest and next give the same image; otherwise @Direct calls
        // the real ImageReader method, bypassing this shadow.
        return frame != null ? takeFrame() : reflector(ReaderReflector.class, reader).acquireLatestImage();
    }

    @Implementation
    protected Image acquireNextImage() {
        return frame != null ? takeFrame() : reflector(ReaderReflector.class, reader).acquireNextImage();
    }

    private Image takeFrame() {
        Image image = frame;
        // Cleared on hand-out, so a second acquire falls back to the native reader instead of
        // returning the same Image twice.
        frame = null;
        return image;
    }

    /** The compositor's frame, in a row-padded RGBA plane; then the reader's listener is told. */
    private void mirror(int width, int height) {
        // rows are padded to 16 pixels, as a graphics buffer's often are
        int rowStride = (width + 15) / 16 * 16 * 4;
        // Width 1080 rounds up to 1088 pixels, so rowStride is 4352 bytes; a 1088-wide bitmap
        // makes copyPixelsToBuffer write rows of exactly rowStride bytes.
        Bitmap buffer = Bitmap.createBitmap(rowStride / 4, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(buffer);
        // The clip keeps drawing out of the padding columns, which stay as transparent zeros.
        canvas.clipRect(0, 0, width, height);
        compose(canvas);
        ByteBuffer pixels = ByteBuffer.allocateDirect(rowStride * height);
        // ARGB_8888 bitmaps are copied in R, G, B, A byte order, matching the RGBA_8888 format
        // Frame reports; the copy fills the buffer and rewind returns its position to zero for the
        // reader.
        buffer.copyPixelsToBuffer(pixels);
        pixels.rewind();
        frame = new Frame(width, height, rowStride, pixels);
        // The static hook native code calls when a frame arrives; given a weak reference to the
        // reader, ImageReader dispatches to its OnImageAvailableListener on the listener's
        // handler.
        reflector(ReaderReflector.class).postEventFromNative(new WeakReference<>(reader));
    }

    /**
     * The screen as the compositor shows it: each visible window at its place (its gravity and offset), over
     * black, with one dim layer behind the top window that asks for it. The runner's PNGs show it too.
     */
    public static void compose(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        List<View> windows = new ArrayList<>();
        int dimmed = -1;
        // Only visible windows that have been laid out (nonzero width) are kept, in
        // WindowManagerGlobal's order, drawn bottom to top; dimmed ends as the index of the last
        // one with FLAG_DIM_BEHIND.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.getVisibility() == View.VISIBLE && window.getWidth() > 0) {
                windows.add(window);
                if ((params(window).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    dimmed = windows.size() - 1;
                }
            }
        }
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        Rect place = new Rect();
        for (int i = 0; i < windows.size(); i++) {
            View window = windows.get(i);
            WindowManager.LayoutParams params = params(window);
            if (i == dimmed) {
                // Drawn just before that window, over everything below it; dimAmount 0.6 gives
                // alpha 153.
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            // Places the window's size inside the whole screen shifted by params.x and params.y;
            // gravity TOP|LEFT with x 10 and y 20 puts its corner at (10, 20).
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, screen.widthPixels, screen.heightPixels), params.x, params.y, place);
            // save and restore undo the translate, so each window is placed from the canvas
            // origin.
            canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restore();
        }
    }

    private static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    /** One RGBA_8888 image: a single plane, 4 bytes a pixel. */
    private static final class Frame extends Image {
        private final int width;
        private final int height;
        /**
         * Taken when the frame is built, on the elapsed-realtime clock in nanoseconds.
         */
        private final long timestamp = SystemClock.elapsedRealtimeNanos();
        private final Plane[] planes;

        Frame(int width, int height, int rowStride, ByteBuffer pixels) {
            this.width = width;
            this.height = height;
            // rowStride can exceed width times 4, so consumers must step rows by getRowStride, not
            // by the width.
            planes = new Plane[]{new Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 4; }
                @Override public ByteBuffer getBuffer() { return pixels; }
            }};
        }

        @Override public int getFormat() { return PixelFormat.RGBA_8888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        /**
         * Closing releases nothing; the buffer is left to the garbage collector.
         */
        @Override public void close() { }
    }

    /** A screen-capture projection's displays mirror the screen: a reader's surface gets the frame. */
    @Implements(MediaProjection.class)
    public static class Projection {
        @RealObject
        private MediaProjection projection;

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            // The real method runs first through @Direct, so the app still gets its display; only
            // then is the reader behind the surface, if any, given a frame.
            VirtualDisplay display = reflector(ProjectionReflector.class, projection)
                    .createVirtualDisplay(name, width, height, dpi, flags, surface, callback, handler);
            MirroredImageReader reader = readers.get(surface);
            if (reader != null) {
                // Drawn once, at creation, at the size the app asked for; later screen changes
                // produce no new frame.
                reader.mirror(width, height);
            }
            return display;
        }
    }

    @ForType(ImageReader.class)
    interface ReaderReflector {
        /**
         * Called on the class, with the weak reference the native side would pass.
         */
        @Static
        void postEventFromNative(Object self);

        @Direct
        Image acquireLatestImage();

        @Direct
        Image acquireNextImage();
    }

    @ForType(MediaProjection.class)
    interface ProjectionReflector {
        @Direct
        VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler);
    }
}
