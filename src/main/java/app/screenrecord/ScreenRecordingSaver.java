/*
 * Listens to recording lifecycle events to finish or undo a recording's media store entry. When a
 * recording file is created, it closes the file, adds the file's path to the media store and
 * passes any returned Uri to MediaNotifier. On a recording error, it shows a toast and passes the
 * current recording's Uri to UriConsumer. The recording field is assigned by the controller when a
 * recorder starts. The remaining callbacks delegate to LifecycleListenerDefaults.
 */
package app.screenrecord;

import android.content.Context;
import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;

import app.media.delete.binding.DeleteMediaPresenter;
import commons.android.recorder.RecordingFile;
import commons.recorder.LifecycleListener;
import commons.android.recorder.LifecycleListenerDefaults;
import lib.common.ViewUtils;
import app.common.android.lib.core.media.MediaRepository;
import java.util.Optional;

public class ScreenRecordingSaver implements LifecycleListener {

    /**
     * Null until the controller's onStarted assigns it. While it is null, onRecordingError shows
     * only the toast.
     */
    public ScreenRecording recording;
    public final Context context;
    public final DeleteMediaPresenter deleteMediaPresenter;
    public final MediaRepository mediaRepository;

    public ScreenRecordingSaver(MediaRepository mediaRepository, Context context, DeleteMediaPresenter deleteMediaPresenter) {
        this.mediaRepository = mediaRepository;
        this.context = context;
        this.deleteMediaPresenter = deleteMediaPresenter;
    }

    @Override
    public void onStartFailed(Throwable error) {
        LifecycleListenerDefaults.onStartFailed(this, error);
    }

    @Override
    public void onRecordingCreated(RecordingFile file) {
        // The file is closed before its path is added to the media store. If the store returns no
        // Uri, MediaNotifier never runs.
        file.close();
        Optional<Uri> optionalUri = mediaRepository.addToMediaStore(MediaType.VIDEO, file.getPath());
        optionalUri.ifPresent(new MediaNotifier(this));
    }

    @Override
    public void onDetach() {
        LifecycleListenerDefaults.onDetach(this);
    }

    @Override
    public void onRecordingError(Throwable error) {
        ViewUtils.showToast(context, R.string.screen_recording_error_message);
        // The toast is shown in every case, but UriConsumer runs only when a recording with a
        // non-null Uri is held.
        Optional.ofNullable(recording).map(screenRecording -> screenRecording.uri).ifPresent(new UriConsumer(this));
    }

    @Override
    public void onReleaseFailed(Throwable error) {
        LifecycleListenerDefaults.onReleaseFailed(this, error);
    }

    @Override
    public void onTick(long updatedValue) {
        LifecycleListenerDefaults.onTick(this, updatedValue);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        LifecycleListenerDefaults.onPauseFailed(this, error);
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
    public void onResumeFailed(Throwable error) {
        LifecycleListenerDefaults.onResumeFailed(this, error);
    }
}
