/*
 * Fronts whichever ScreenRecorder a start attempt produced. State queries go to that recorder and
 * read false while none is held. Pause, resume and stop are dispatched as tasks on the capture
 * service's executor, and lifecycle events flow through one shared observable holder. onStarted
 * stores the recorder, hands the recording to the saver, builds the three tasks bound to that
 * recorder and gives the recorder the same holder. onRelease unregisters observers, releases the
 * recorder and clears the tasks. The constructor does not set captureService, so it must be
 * assigned before any task runs or a release happens.
 */
package app.screenrecord;

import com.tools.screenshot.service.CaptureService;

import app.capture.state.RecordShortcutState;
import app.capture.thread.CaptureThreadHolder;
import app.capture.ui.ServiceStateListener;
import app.recorder.tile.EventLogger;
import app.tracking.ScreenRecUserTracker;
import utils.CollectionUtils;
import commons.android.recorder.RecordingFile;
import commons.recorder.LifecycleListener;
import commons.android.recorder.LifecycleListenerDefaults;
import commons.android.recorder.RecorderStartParams;
import lib.capture.core.video.ScreenRecorder;
import commons.android.recorder.Subscriptions;
import commons.core.executor.TaskExecutor;
import commons.core.function.Functional;
import commons.core.observable.ObservableHolder;
import commons.core.observable.ObservableHolderFactory;
import java.util.Optional;

public class ScreenRecorderController implements
        ScreenRecorder,
        ObservableHolder<LifecycleListener>,
        LifecycleListener,
        ScreenRecorderFactory.RecorderCallback {

    public final ScreenRecorderFactory recorderFactory;
    public final ServiceStateListener serviceStateListener;
    public final ScreenRecordingSaver recordingSaver;
    public final TimeLimitNotifier notifier;
    public final Runnable startTask;
    public final EventLogger eventLogger;
    public final ScreenRecUserTracker analytics;
    public final Subscriptions subscriptions;

    public Runnable pauseTask;
    public Runnable resumeTask;
    public Runnable stopTask;
    public ScreenRecorder recorder;
    public CaptureService captureService;
    /**
     * Every observer registration and post goes through whichever holder this field currently
     * references, so replacing it through setStateSubject leaves earlier observers on the old
     * holder.
     */
    public ObservableHolder<LifecycleListener> stateSubject = ObservableHolderFactory.create();
    /** Where screens register for the recording's events. */
    public final Callbacks callbacks = new Callbacks();

    public ScreenRecorderController(
            ScreenRecorderFactory recorderFactory,
            ServiceStateListener serviceStateListener,
            ScreenRecordingSaver recordingSaver,
            TimeLimitNotifier notifier,
            EventLogger eventLogger,
            ScreenRecUserTracker analytics) {
        this.recorderFactory = recorderFactory;
        this.serviceStateListener = serviceStateListener;
        this.recordingSaver = recordingSaver;
        this.notifier = notifier;
        // Built once with this controller and the factory. Unlike the other tasks, it is not
        // rebuilt on start or cleared on release.
        startTask = new BatchRunnable(this, recorderFactory);
        this.eventLogger = eventLogger;
        this.analytics = analytics;
        subscriptions = new Subscriptions();
    }

    @Override
    public boolean isPaused() {
        // Reads false when no recorder is held: before onStarted, and after onRelease,
        // onReleaseFailed or onRecordingCreated have cleared the field.
        return Optional.ofNullable(recorder).map(ScreenRecorder::isPaused).orElse(false);
    }

    @Override
    public boolean isRecording() {
        return Optional.ofNullable(recorder).map(ScreenRecorder::isRecording).orElse(false);
    }

    public boolean supportsPause() {
        return Optional.ofNullable(recorder).map(ScreenRecorder::supportsPause).orElse(false);
    }

    @Override
    public void startRecording(RecorderStartParams recorderStartParams) {
        // Only logs a warning. Recording begins elsewhere, and this controller learns of it
        // through onStarted.
        timber.log.Timber.w("startScreenRecordingOrThrow called");
    }

    @Override
    public void onPause() {
        // pauseTask is null until onStarted and again after onRelease, and that null is handed to
        // runTask unchanged.
        runTask(pauseTask);
    }

    /**
     * Looks up the executor from the capture service's CaptureThreadHolder state and queues r. Any
     * Throwable, including the one raised when captureService is still null, is logged and
     * swallowed, so callers never see a failure.
     */
    public final void runTask(Runnable r) {
        try {
            TaskExecutor executor = captureService.getState(CaptureThreadHolder.class).executor;
            executor.execute(r);
        } catch (Throwable e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void onResume() {
        runTask(resumeTask);
    }

    @Override
    public void onStop() {
        runTask(stopTask);
    }

    @Override
    public void addObserver(LifecycleListener value) {
        stateSubject.addObserver(value);
    }

    @Override
    public void removeObserver(LifecycleListener value) {
        stateSubject.removeObserver(value);
    }

    @Override
    public void onStarted(ScreenRecorder screenRecorder, ScreenRecording recording) {
        timber.log.Timber.d("started screenRecorder=%s with recording=%s", screenRecorder, recording);
        // The tasks built next capture this recorder, so they keep targeting it even if the field
        // is later cleared.
        recorder = screenRecorder;
        // Gives the saver the recording so that onRecordingError can later reach its Uri.
        recordingSaver.recording = recording;
        stopTask = new StopRunnable(recorder);
        pauseTask = new PauseRunnable(recorder);
        resumeTask = new StartRunnable(recorder);
        // Observers hear about the start through this holder before the recorder is given the
        // holder for its own events.
        stateSubject.post(StartedNotification.INSTANCE);
        // From here on, the recorder posts to the same holder, so its events reach every observer
        // registered on this controller.
        recorder.setStateSubject(stateSubject);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        LifecycleListenerDefaults.onPauseFailed(this, error);
    }

    @Override
    public void onResumeFailed(Throwable error) {
        LifecycleListenerDefaults.onResumeFailed(this, error);
    }

    @Override
    public void onTick(long updatedValue) {
        LifecycleListenerDefaults.onTick(this, updatedValue);
    }

    @Override
    public void onDetach() {
        LifecycleListenerDefaults.onDetach(this);
    }

    @Override
    public void onCreate() {
        LifecycleListenerDefaults.onCreate(this);
    }

    @Override
    public void onDestroy() {
        LifecycleListenerDefaults.onDestroy(this);
    }

    @Override
    public void onError(Throwable error) {
        RecorderCallbackDefaults.onError(this, error);
    }

    @Override
    public void onStartFailed(Throwable error) {
        LifecycleListenerDefaults.onStartFailed(this, error);
    }

    @Override
    public void onReleaseFailed(Throwable error) {
        // Drops the recorder reference, while the pause, resume and stop tasks built in onStarted
        // stay in place.
        recorder = null;
    }

    @Override
    public void onRecordingError(Throwable error) {
        LifecycleListenerDefaults.onRecordingError(this, error);
    }

    @Override
    public void onFailure(Throwable t) {
        timber.log.Timber.e(t);
        // Observers receive the failure wrapped in an ErrorConsumer.
        stateSubject.post(new ErrorConsumer(t));
    }

    @Override
    public void onRelease() {
        // The components go to removeObserver first and this controller goes last. Keep that order
        // if you add entries.
        CollectionUtils.forEach(captureService.getComponents(), stateSubject::removeObserver);
        stateSubject.removeObserver(eventLogger);
        stateSubject.removeObserver(analytics);
        stateSubject.removeObserver(notifier);
        stateSubject.removeObserver(recordingSaver);
        // This observer is the shortcut state object fetched from the capture service at release
        // time.
        stateSubject.removeObserver(captureService.getState(RecordShortcutState.class));
        stateSubject.removeObserver(serviceStateListener);
        stateSubject.removeObserver(subscriptions);
        // Once this controller is removed, it stops receiving events from the holder, which is why
        // it goes last.
        stateSubject.removeObserver(this);

        // The recorder is passed to RecorderReleaser only when one is held. The task fields are
        // then nulled, so later pause, resume or stop calls hand null to runTask.
        Optional.ofNullable(recorder).ifPresent(RecorderReleaser.INSTANCE);
        recorder = null;
        stopTask = null;
        pauseTask = null;
        resumeTask = null;
    }

    @Override
    public void onRecordingCreated(RecordingFile file) {
        // Clears only the recorder, so the state queries report false while the tasks stay set.
        recorder = null;
    }

    @Override
    public void setStateSubject(ObservableHolder<LifecycleListener> stateSubject) {
        // Only the reference is swapped, and observers registered on the previous holder are not
        // carried over.
        this.stateSubject = stateSubject;
    }

    @Override
    public void post(Functional functional) {
        stateSubject.post(functional);
    }

    public final class Callbacks {
        public void register(LifecycleListener listener) {
            // Delegates to the controller, so the listener lands on the holder current at
            // registration time.
            addObserver(listener);
        }

        public void unregister(LifecycleListener listener) {
            removeObserver(listener);
        }
    }
}
