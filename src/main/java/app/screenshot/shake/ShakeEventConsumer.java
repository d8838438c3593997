/*
 * Forwards a detected shake to the capture service's current state object; the argument must be a
 * CaptureService, and one shared instance is used.
 */
package app.screenshot.shake;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ShakeEventConsumer implements Consumer {
    public static final ShakeEventConsumer instance = new ShakeEventConsumer();

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((CaptureService) obj).serviceState.onShake();
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
