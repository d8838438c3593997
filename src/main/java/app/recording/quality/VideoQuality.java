/*
 * Contract exposing a quality's camcorder profile id and device support, plus a shared
 * QUALITY_HIGH constant.
 */
package app.recording.quality;

import app.recorder.quality.RecordingQuality;

/**
 * A recording quality seen as its camcorder profile.
 */
public interface VideoQuality {
    VideoQuality QUALITY_HIGH = RecordingQuality.QUALITY_HIGH;

    int getProfile();

    boolean isSupported();
}
