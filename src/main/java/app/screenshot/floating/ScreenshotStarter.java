/*
 * Stateless singleton that asks the service state for a screenshot.
 */
package app.screenshot.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Takes a screenshot once the floating button is off screen.
 */
public final class ScreenshotStarter implements Consumer<CaptureService> {
    public static final ScreenshotStarter instance = new ScreenshotStarter();

    @Override
    public void accept(CaptureService service) {
        // Uses the same floating_view source tag as the record and pause triggers, with a fixed
        // long first argument.
        service.serviceState.takeScreenshot(400L, "floating_view");
    }
}
