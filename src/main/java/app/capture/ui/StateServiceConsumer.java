/*
 * Consumer that attaches each RecordingStateListener it receives to the wrapped state's service;
 * anything else fails the cast.
 */
package app.capture.ui;

import app.capture.state.RecordingStateListener;

import java.util.function.Consumer;

public final class StateServiceConsumer implements Consumer {
    public final ServiceState state;

    public StateServiceConsumer(ServiceState serviceState) {
        this.state = serviceState;
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((RecordingStateListener) obj).attach(this.state.service);
    }
}
