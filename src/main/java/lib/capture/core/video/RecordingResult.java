package lib.capture.core.video;

/**
 * Result of a finished recording, as passed to onRecorded.
 */
public final class RecordingResult {
}
