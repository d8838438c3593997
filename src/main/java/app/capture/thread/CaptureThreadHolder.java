/*
 * Service part that, on each attach, starts a new HandlerThread named "capture" and wraps its
 * looper in a TaskExecutor; detach ends that thread. Both target and executor are null until the
 * first attach.
 */
package app.capture.thread;

import android.os.Handler;
import android.os.HandlerThread;

import com.tools.screenshot.service.CaptureService;

import app.capture.state.StateHolder;
import commons.core.executor.TaskExecutor;

/**
 * The capture thread that recorder tasks run on, alive while the service is.
 */
public class CaptureThreadHolder extends StateHolder<HandlerThread> {
    public TaskExecutor executor;

    @Override
    public void attach(CaptureService captureService) {
        target = new HandlerThread("capture");
        target.start();
        // The executor must be created after start, because getLooper only returns a looper once
        // the thread is running.
        executor = new TaskExecutor(new Handler(target.getLooper()));
    }

    @Override
    public void detach(CaptureService captureService) {
        // quitSafely lets messages that are already due run before the loop ends; later ones are
        // dropped. The executor keeps its handler, but that handler's looper is then finished.
        target.quitSafely();
    }
}
