/*
 * Turns a RecordingConfig into a prepared recorder reported to a callback. It takes a recorder
 * from the supplier and prepares it; on success ResultHandler reports onStarted. If prepare fails,
 * the recorder is cleaned up and the factory's output file deleted before the error is rethrown to
 * the outer catch, which reports onError. A failure inside the supplier reaches onError with no
 * cleanup.
 */
package app.screenrecord;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

import lib.capture.core.video.RecordingConfig;
import lib.capture.core.video.ScreenRecorder;

public final class RecordingTask implements Consumer {
    public final ScreenRecorderFactory factory;
    public final Supplier recorderSupplier;
    public final ScreenRecorderFactory.RecorderCallback callback;

    public RecordingTask(ScreenRecorderFactory screenRecorderFactory, Supplier supplier, ScreenRecorderFactory.RecorderCallback recorderCallback) {
        this.factory = screenRecorderFactory;
        this.recorderSupplier = supplier;
        this.callback = recorderCallback;
    }

    @Override
    public final void accept(Object obj) {
        RecordingConfig config = (RecordingConfig) obj;
        ScreenRecorder recorder;
        try {
            recorder = (ScreenRecorder) recorderSupplier.get();
            try {
                recorder.prepare(config);
            } catch (Throwable error) {
                // Release the recorder and drop the output file before reporting the failure.
                Optional.ofNullable(recorder).ifPresent(RecorderCleanup.INSTANCE);
                // Deletes only when factory.recording is set and RecordingUriFunction yields a Uri
                // for it.
                Optional.ofNullable(factory.recording).map(RecordingUriFunction.INSTANCE).ifPresent(new UriDeleteConsumer(factory));
                // Rethrowing sends prepare failures down the same onError path as supplier
                // failures.
                throw error;
            }
        } catch (Throwable error) {
            callback.onError(error);
            // Nulling the recorder leaves the final Optional empty, so onStarted is never reported
            // after onError.
            recorder = null;
        }
        Optional.ofNullable(recorder).ifPresent(new ResultHandler(factory, callback));
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
