/*
 * Tracks recording state for the tile. Every callback defaults to doing nothing, so an implementer
 * overrides only the events it needs.
 */
package app.recorder.tile;

import commons.android.recorder.RecordingFile;

/**
 * What the quick-settings tile follows of a recording.
 */
public interface RecorderListener {
    default void onRecordingError(Throwable throwable) {
    }

    default void onRecordingStarted(RecordingFile file) {
    }

    default void onRecordingStopped() {
    }

    default void onRecordingPaused() {
    }

    default void onRecordingResumed() {
    }

    default void onDurationChanged(long duration) {
    }
}
