package commons.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.util.DisplayMetrics;

import commons.presenter.PresenterListener;
import host.projection.ScreenCaptureHost;
import j$.util.function.Consumer;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Takes screenshots: mirrors the screen into a virtual display of the projection, reads one frame
 * and tells its observers (started, the image or the error, finished).
 */
public class PresenterHost {
    public final Context context;
    public final Collection<PresenterListener> observers = new CopyOnWriteArraySet<>();

    public PresenterHost(Context context) {
        this.context = context;
    }

    public void addObserver(PresenterListener listener) {
        observers.add(listener);
    }

    public void removeObserver(PresenterListener listener) {
        observers.remove(listener);
    }

    public void initialize() {
        o.a.a.d.l("screenshot observers=%d", observers.size());
    }

    public void destroy() {
        observers.clear();
    }

    public void notifyListeners(Consumer<PresenterListener> event) {
        for (PresenterListener listener : observers) {
            event.accept(listener);
        }
    }

    public void capture(ProjectionHolder holder) {
        notifyListeners(PresenterListener::onCaptureStarted);
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            VirtualDisplay display = holder.projection.createVirtualDisplay("screenshot",
                    metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, null, null, null);
            Bitmap bitmap;
            try {
                bitmap = ScreenCaptureHost.readFrame(display);
            } finally {
                display.release();
            }
            notifyListeners(listener -> listener.onScreenshotCaptured(bitmap));
        } catch (Throwable error) {
            o.a.a.d.e(error);
            notifyListeners(listener -> listener.onError(error));
        }
        notifyListeners(PresenterListener::onCaptureFinished);
    }
}
