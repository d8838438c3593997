/*
 * Pairs a MediaProjection with a RecorderConfig by handing both to RecordingConfig's constructor,
 * adding no state or behaviour of its own.
 */
package commons.android.recorder;

import android.media.projection.MediaProjection;

import lib.capture.core.video.RecordingConfig;

/**
 * The projection and config a recorder is started with.
 */
public class RecorderStartParams extends RecordingConfig {
    public RecorderStartParams(MediaProjection projection, RecorderConfig config) {
        super(projection, config);
    }
}
