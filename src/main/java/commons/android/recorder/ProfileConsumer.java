/*
 * Stores the given profile in config.profile, after which RecorderConfig takes its bit rate and
 * frame rate from the profile instead of its own defaults.
 */
package commons.android.recorder;

import android.media.CamcorderProfile;

import java.util.function.Consumer;

/**
 * Applies a camcorder profile (bit rate, frame rate) to a config.
 */
public final class ProfileConsumer implements Consumer<CamcorderProfile> {
    public final RecorderConfig config;

    public ProfileConsumer(RecorderConfig config) {
        this.config = config;
    }

    @Override
    public void accept(CamcorderProfile profile) {
        config.profile = profile;
    }
}
