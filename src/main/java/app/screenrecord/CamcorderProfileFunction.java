/*
 * Function that maps a VideoQuality to the CamcorderProfile Android returns for its profile id.
 * andThen and compose only delegate to the interface defaults, so it chains like any Function.
 */
package app.screenrecord;

import android.media.CamcorderProfile;

import app.recording.quality.VideoQuality;

import java.util.function.Function;

public final class CamcorderProfileFunction implements Function {
    public static final CamcorderProfileFunction INSTANCE = new CamcorderProfileFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-VideoQuality argument fails the cast with ClassCastException before any profile
        // lookup.
        return CamcorderProfile.get(((VideoQuality) obj).getProfile());
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
