/*
 * Field-less marker event; callers reuse its single shared INSTANCE instead of allocating.
 */
package app.recorder.tile;

public final class RecordingResumedEvent {
    public static final RecordingResumedEvent INSTANCE = new RecordingResumedEvent();
}
