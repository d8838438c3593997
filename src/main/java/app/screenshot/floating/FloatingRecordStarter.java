/*
 * Raw Consumer singleton; andThen only forwards to the interface default.
 */
package app.screenshot.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Stateless consumer that reports a "floating_view" trigger to the service's event target; the
 * argument must be a CaptureService.
 */
public final class FloatingRecordStarter implements Consumer {
    public static final FloatingRecordStarter instance = new FloatingRecordStarter();

    /**
     * A non-CaptureService argument throws ClassCastException. The source tag is the literal
     * floating_view, the same tag the pause toggle and screenshot triggers pass.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((CaptureService) obj).serviceState.startRecording("floating_view");
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
