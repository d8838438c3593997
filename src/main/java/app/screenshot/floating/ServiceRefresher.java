/*
 * Rebinds the floating menu to the given service by posting a FloatingViewInitializer on the
 * controller's handler.
 */
package app.screenshot.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Binds the menu again so its icons follow the new state (pause or resume).
 */
public final class ServiceRefresher implements Consumer<CaptureService> {
    public final FloatingButtonController controller;

    public ServiceRefresher(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(CaptureService service) {
        // Posted instead of run inline, so it runs on the handler's thread after any work already
        // queued there.
        controller.handler.post(new FloatingViewInitializer(controller, service));
    }
}
