/*
 * Shared consumer that calls onStart on each ServiceComponent it receives; ActiveRecordingState
 * applies it to every service component before running the stop task.
 */
package app.capture.ui;

import app.capture.event.ServiceComponent;

import java.util.function.Consumer;

public final class StopRecordingConsumer implements Consumer {
    public static final StopRecordingConsumer INSTANCE = new StopRecordingConsumer();

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((ServiceComponent) obj).onStart();
    }
}
