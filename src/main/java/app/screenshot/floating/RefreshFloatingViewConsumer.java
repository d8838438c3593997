/*
 * Re-evaluates whether the floating button should be shown, using the service's state.
 */
package app.screenshot.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Shows the button anew (new size, opacity or action), or takes it off screen when the current state
 * hides it (the hide preferences).
 */
public final class RefreshFloatingViewConsumer implements Consumer<CaptureService> {
    public final FloatingButtonController controller;

    public RefreshFloatingViewConsumer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(CaptureService service) {
        // When visible, it posts the show task on the controller's handler, and the task checks
        // visibility again when it runs. When hidden, it schedules a delayed removal instead of
        // removing at once.
        if (service.serviceState.isFloatingButtonVisible()) {
            controller.handler.post(new ShowFloatingViewTask(controller));
        } else {
            controller.removeFloatingViewDelayed();
        }
    }
}
