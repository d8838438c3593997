/*
 * Stops an executor at once. shutdownNow interrupts running tasks and drops the queued ones.
 */
package app.premium2;

import java.util.function.Consumer;

import java.util.concurrent.ExecutorService;

/**
 * Shuts the expiry check's executor down.
 */
public final class ShutdownExecutorConsumer implements Consumer<ExecutorService> {
    public static final ShutdownExecutorConsumer INSTANCE = new ShutdownExecutorConsumer();

    @Override
    public void accept(ExecutorService executor) {
        executor.shutdownNow();
    }
}
