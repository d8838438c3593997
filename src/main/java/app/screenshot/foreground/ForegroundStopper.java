/*
 * Stateless singleton that takes a service out of the foreground.
 */
package app.screenshot.foreground;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ForegroundStopper implements Consumer<CaptureService> {
    public static final ForegroundStopper instance = new ForegroundStopper();

    @Override
    public void accept(CaptureService service) {
        // Passing true also removes the foreground notification.
        service.stopForeground(true);
    }
}
