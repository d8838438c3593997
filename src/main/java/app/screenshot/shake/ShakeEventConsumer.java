package app.screenshot.shake;

import com.tools.screenshot.service.CaptureService;

import j$.util.function.Consumer;

/**
 * Stateless consumer that forwards a detected shake to the service's event target. The argument
 * must be a CaptureService.
 */
public final class ShakeEventConsumer implements Consumer {
    public static final ShakeEventConsumer instance = new ShakeEventConsumer();

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ((CaptureService) obj).serviceState.onShake();
    }

    @Override // j$.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
