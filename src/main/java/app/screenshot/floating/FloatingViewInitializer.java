/*
 * Runnable that binds the menu of the controller's floating view through FloatingMenuBinder. The
 * field is read when run executes, not at construction, and if no view exists by then nothing
 * happens.
 */
package app.screenshot.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.Optional;

public final class FloatingViewInitializer implements Runnable {

    public final FloatingButtonController controller;
    public final CaptureService service;

    public FloatingViewInitializer(FloatingButtonController controller,
            CaptureService service) {
        this.controller = controller;
        this.service = service;
    }

    @Override
    public final void run() {
        Optional.ofNullable(controller.floatingView)
                .ifPresent(new FloatingMenuBinder(controller, service));
    }
}
