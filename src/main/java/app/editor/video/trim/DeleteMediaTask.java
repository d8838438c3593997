/*
 * Wraps one media-store delete as a Callable so it can run as a background task; call goes through
 * the VideoTrimmer's mediaStore and selects the entry by the held Uri.
 */
package app.editor.video.trim;

import android.net.Uri;

import java.util.concurrent.Callable;

import lib.commons.android.mediastore.MediaUriSelector;

/**
 * Deletes the media store entry at the given Uri. VideoTrimmer uses it to remove a failed output.
 */
public final class DeleteMediaTask implements Callable {

    public final VideoTrimmer trimmer;

    public final Uri uri;

    public DeleteMediaTask(VideoTrimmer trimmer, Uri uri) {
        this.trimmer = trimmer;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        // The delete's own return value becomes the task's result, and any exception it throws
        // propagates out of call to whoever runs the task.
        return trimmer.mediaStore.delete(new MediaUriSelector(uri));
    }


}
