/*
 * Holds an immutable recording duration value for posting as an event.
 */
package app.recorder.tile;

public final class RecordingDurationEvent {
    public final long duration;

    public RecordingDurationEvent(long duration) {
        this.duration = duration;
    }
}
