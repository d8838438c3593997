/*
 * Immutable event holding one Throwable in a public final field.
 */
package app.recorder.tile;

/**
 * Callers read the error straight from the field; the class adds no null check.
 */
public final class RecordingErrorEvent {
    public final Throwable error;

    public RecordingErrorEvent(Throwable error) {
        this.error = error;
    }
}
