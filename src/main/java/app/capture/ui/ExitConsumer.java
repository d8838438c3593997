/*
 * Consumer bound to one ServiceState that turns any exit into a stop request with method "exit",
 * whatever it is given.
 */
package app.capture.ui;

import java.util.function.Consumer;

/**
 * Ends the capture session on exit: a running recording is stopped.
 */
public final class ExitConsumer implements Consumer<Object> {
    public final ServiceState state;

    public ExitConsumer(ServiceState state) {
        this.state = state;
    }

    @Override
    public void accept(Object session) {
        state.onStopRequested("exit");
    }
}
