/*
 * Field-less marker event whose one shared INSTANCE is reused by every caller.
 */
package app.recorder.tile;

public final class RecordingStoppedEvent {
    public static final RecordingStoppedEvent INSTANCE = new RecordingStoppedEvent();
}
