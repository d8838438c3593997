/*
 * Carries one recording's settings to the encoder. profile starts null, and once a ProfileConsumer
 * sets it, the profile replaces both the bit rate computed from pixels and the 30 fps default.
 */
package commons.android.recorder;

import android.media.CamcorderProfile;
import android.util.Size;

import java.util.List;

/**
 * Encoding settings of one recording: the video sizes to try in order, the screen density, whether
 * the microphone is recorded, the output file, and the camcorder profile when a quality is chosen.
 */
public class RecorderConfig {
    public final int densityDpi;
    public final List<Size> sizes;
    public final boolean audio;
    public final RecordingFile file;
    public CamcorderProfile profile;

    public RecorderConfig(int densityDpi, List<Size> sizes, boolean audio, RecordingFile file) {
        this.densityDpi = densityDpi;
        this.sizes = sizes;
        this.audio = audio;
        this.file = file;
    }

    /**
     * Example without a profile: 1280x720 gives 1280 × 720 × 6 = 5,529,600 bits per second.
     */
    public int getVideoBitRate(Size size) {
        // Without a profile: about 6 bits per pixel and second at 30 fps.
        return profile != null ? profile.videoBitRate : size.getWidth() * size.getHeight() * 6;
    }

    public int getVideoFrameRate() {
        return profile != null ? profile.videoFrameRate : 30;
    }

    @Override
    public String toString() {
        // The string leaves out densityDpi and profile.
        return "RecorderConfig{sizes=" + sizes + ", audio=" + audio + ", file=" + file + "}";
    }
}
