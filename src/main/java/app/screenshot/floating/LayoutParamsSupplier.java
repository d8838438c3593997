/*
 * Builds new window params for the floating button on each get, placing it by the service's screen
 * height.
 */
package app.screenshot.floating;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import lib.common.ViewUtils;
import java.util.function.Supplier;

/**
 * Window params of the floating button: a small overlay at the start edge, a third down the
 * screen, that never takes focus.
 */
public final class LayoutParamsSupplier implements Supplier<WindowManager.LayoutParams> {
    /**
     * Must hold a service when get runs: get calls Optional.get, which throws
     * NoSuchElementException when it is empty.
     */
    public final Optional<CaptureService> service;

    public LayoutParamsSupplier(FloatingButtonController controller, Optional<CaptureService> service) {
        this.service = service;
    }

    @Override
    public WindowManager.LayoutParams get() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewUtils.isAtLeastOreo() ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // Integer division: on a 2400 px tall display y is 800, counted down from the top because
        // of TOP gravity.
        params.y = service.get().getResources().getDisplayMetrics().heightPixels / 3;
        return params;
    }
}
