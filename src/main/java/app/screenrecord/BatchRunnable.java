/*
 * Runnable that starts the factory's recorder chain by passing a copy of its recorder suppliers,
 * with the controller, to startNextRecorder.
 */
package app.screenrecord;

import java.util.LinkedList;

public final class BatchRunnable implements Runnable {
    public final ScreenRecorderController controller;
    public final ScreenRecorderFactory factory;

    public BatchRunnable(ScreenRecorderController controller, ScreenRecorderFactory factory) {
        this.controller = controller;
        this.factory = factory;
    }

    @Override
    public final void run() {
        // The fresh LinkedList means changes startNextRecorder makes to the list do not reach
        // factory.recorderSuppliers.
        factory.startNextRecorder(new LinkedList<>(factory.recorderSuppliers), controller);
    }
}
