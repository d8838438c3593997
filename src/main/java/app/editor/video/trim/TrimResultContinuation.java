package app.editor.video.trim;

import android.net.Uri;

import lib.commons.video.VideoEditorException;

/**
 * Turns a trim's outcome into the screen's transition: share the trimmed video, ask for a longer
 * range, or report the error.
 */
public final class TrimResultContinuation implements d.d_2 {

    public static final TrimResultContinuation INSTANCE = new TrimResultContinuation();

    @Override
    public Object a(d.h_2 task) {
        Exception error = task.e();
        if (error == null) {
            return new ShareTrimmedVideoTransition((Uri) task.f());
        }
        timber.log.Timber.e(error);
        return error instanceof VideoEditorException ? MinDurationErrorTransition.INSTANCE : UnknownErrorTransition.INSTANCE;
    }
}
