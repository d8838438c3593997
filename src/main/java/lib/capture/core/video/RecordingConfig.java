/*
 * An immutable pair of the MediaProjection to capture and the RecorderConfig that describes the
 * encoding and the output file, which ScreenRecorder.prepare receives.
 */
package lib.capture.core.video;

import android.media.projection.MediaProjection;

import commons.android.recorder.RecorderConfig;

/**
 * What one recording captures (the projection) and how it is encoded and where it goes (config).
 */
public class RecordingConfig {
    public final MediaProjection projection;
    public final RecorderConfig config;

    public RecordingConfig(MediaProjection projection, RecorderConfig config) {
        this.projection = projection;
        this.config = config;
    }
}
