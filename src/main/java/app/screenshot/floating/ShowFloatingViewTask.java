/*
 * Redraws the floating button from scratch when the state still allows it.
 */
package app.screenshot.floating;

import com.tools.screenshot.service.CaptureService;

/**
 * Shows the floating button anew when the current state wants it.
 */
public final class ShowFloatingViewTask implements Runnable {
    public final FloatingButtonController controller;

    public ShowFloatingViewTask(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        CaptureService service = controller.service;
        // Checked again at run time because the task is posted and the state may have changed
        // since; a null service also aborts.
        if (service == null || !service.serviceState.isFloatingButtonVisible()) {
            return;
        }
        // Removal runs before display, so a second copy of the button is never added on top of the
        // first.
        new FloatingViewRemovalTask(controller).run();
        new FloatingViewDisplayer(controller).run();
    }
}
