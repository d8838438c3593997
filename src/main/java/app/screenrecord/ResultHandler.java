/*
 * Consumer that RecordingTask runs once a recorder is prepared: it reports that recorder and the
 * factory's current recording to the callback's onStarted.
 */
package app.screenrecord;

import java.util.function.Consumer;

import lib.capture.core.video.ScreenRecorder;

public final class ResultHandler implements Consumer {
    public final ScreenRecorderFactory factory;
    public final ScreenRecorderFactory.RecorderCallback callback;

    public ResultHandler(ScreenRecorderFactory screenRecorderFactory, ScreenRecorderFactory.RecorderCallback recorderCallback) {
        this.factory = screenRecorderFactory;
        this.callback = recorderCallback;
    }

    @Override
    public final void accept(Object obj) {
        // factory.recording is read when accept runs, not at construction, so it reflects the
        // factory's state at the moment the recorder is ready.
        this.callback.onStarted((ScreenRecorder) obj, factory.recording);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
