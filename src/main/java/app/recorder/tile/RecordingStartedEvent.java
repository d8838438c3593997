/*
 * Field-less marker event; it has no shared instance, so callers construct it.
 */
package app.recorder.tile;

public final class RecordingStartedEvent {
}
