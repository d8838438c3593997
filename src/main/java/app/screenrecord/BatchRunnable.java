package app.screenrecord;

import java.util.LinkedList;

public final class BatchRunnable implements Runnable {
    public final ScreenRecorderController controller;
    public final ScreenRecorderFactory factory;

    public BatchRunnable(ScreenRecorderController screenRecorderController, ScreenRecorderFactory screenRecorderFactory) {
        this.controller = screenRecorderController;
        this.factory = screenRecorderFactory;
    }

    @Override
    public final void run() {
        ScreenRecorderController screenRecorderController = this.controller;
        ScreenRecorderFactory screenRecorderFactory = this.factory;
        // A fresh LinkedList copy is passed, so changes record() makes to it do not reach the
        // factory's own supplier list.
        screenRecorderFactory.startNextRecorder(new LinkedList<>(screenRecorderFactory.recorderSuppliers), screenRecorderController);
    }
}
