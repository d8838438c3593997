/*
 * Reads the saved floating-button click action for the capture service passed in and stores it on
 * the controller, so later clicks use the current preference.
 */
package app.screenshot.floating;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import java.util.function.Consumer;

public final class ClickActionLoader implements Consumer {
    public final FloatingButtonController controller;

    public ClickActionLoader(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument must be a CaptureService; any other type throws ClassCastException here.
        CaptureService service = (CaptureService) obj;
        controller.clickAction = FloatingButtonClickActionPreference.getSavedAction(service);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
