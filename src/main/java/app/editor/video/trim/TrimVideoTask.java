/*
 * Runs one trim through the view model's VideoTrimmer on whatever thread calls it, and records the
 * source Uri in the view model's shared concurrent sets.
 */
package app.editor.video.trim;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Trims one video and returns the trimmed copy's Uri; the video is no longer pending afterwards.
 */
public final class TrimVideoTask implements Callable<Uri> {

    public final TrimVideoViewModel viewModel;
    public final Uri uri;
    public final long startMs;
    public final long endMs;
    public final boolean mute;

    public TrimVideoTask(TrimVideoViewModel viewModel, Uri uri, long startMs, long endMs, boolean mute) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.startMs = startMs;
        this.endMs = endMs;
        this.mute = mute;
    }

    @Override
    public Uri call() {
        try {
            Uri trimmed = viewModel.trimmer.trimVideo(uri, startMs, endMs, mute);
            // Reached only when trimVideo returns normally, so completedUris never gains a source
            // whose trim threw.
            viewModel.completedUris.add(uri);
            return trimmed;
        } finally {
            viewModel.pendingUris.remove(uri);
        }
    }
}
