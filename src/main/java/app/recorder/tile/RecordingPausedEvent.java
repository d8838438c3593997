/*
 * Field-less marker event; one shared INSTANCE can stand for every occurrence.
 */
package app.recorder.tile;

public final class RecordingPausedEvent {
    public static final RecordingPausedEvent INSTANCE = new RecordingPausedEvent();
}
