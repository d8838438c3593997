/*
 * Maps a finished bolts Task to a transition object for the trim screen; the one shared INSTANCE
 * serves every task because the continuation keeps no state.
 */
package app.editor.video.trim;

import android.net.Uri;

import lib.commons.video.VideoEditorException;

/**
 * Turns a trim's outcome into the screen's transition: share the trimmed video, ask for a longer
 * range, or report the error.
 */
public final class TrimResultContinuation implements bolts.Continuation {

    public static final TrimResultContinuation INSTANCE = new TrimResultContinuation();

    @Override
    public Object then(bolts.Task task) {
        Exception error = task.getError();
        // A null error means the trim succeeded, so the result is taken as the trimmed video's
        // Uri.
        if (error == null) {
            return new ShareTrimmedVideoTransition((Uri) task.getResult());
        }
        timber.log.Timber.e(error);
        // A VideoEditorException leads to the minimum-duration transition; every other failure,
        // logged first, becomes the unknown-error transition.
        return error instanceof VideoEditorException ? MinDurationErrorTransition.INSTANCE : UnknownErrorTransition.INSTANCE;
    }
}
