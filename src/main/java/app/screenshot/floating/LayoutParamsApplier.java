/*
 * Applies one captured LayoutParams to the floating view of the service's overlay, if there is
 * one.
 */
package app.screenshot.floating;

import android.content.Context;
import android.view.WindowManager;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Moves the shown floating button to the given layout params.
 */
public final class LayoutParamsApplier implements Consumer<CaptureService> {
    public final WindowManager.LayoutParams layoutParams;

    public LayoutParamsApplier(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    @Override
    public void accept(CaptureService service) {
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        // Does nothing when there is no overlay or its floatingView is null, so a call before the
        // button is shown is harmless.
        service.getOverlay().ifPresent(controller -> {
            if (controller.floatingView != null) {
                // updateViewLayout throws IllegalArgumentException if the view is not attached to
                // this WindowManager.
                windowManager.updateViewLayout(controller.floatingView.view, layoutParams);
            }
        });
    }
}
