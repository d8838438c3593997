/*
 * Holds the VideoTrimmer and the two Uri sets that TrimVideoTask updates, so the view model tracks
 * which sources are in progress and which are done.
 */
package app.editor.video.trim;

import android.net.Uri;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.common.mvvm.BaseViewModel;

/**
 * Trims videos in the background: pendingUris are being trimmed, completedUris were trimmed; each
 * outcome reaches the screen as a transition on events.
 */
public class TrimVideoViewModel extends BaseViewModel {

    public final VideoTrimmer trimmer;
    /**
     * Concurrent key sets, because TrimVideoTask adds and removes entries from whichever thread
     * runs it; a Uri appears at most once in each set.
     */
    public final Set<Uri> pendingUris = ConcurrentHashMap.newKeySet();
    public final Set<Uri> completedUris = ConcurrentHashMap.newKeySet();

    public TrimVideoViewModel(VideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }
}
