/*
 * Lists the recording qualities a user can pick. Each one pairs a CamcorderProfile quality
 * constant with a label string. getValue stores the profile constant as a decimal string, and
 * getLabel shows the localized label. Support is checked against the device when asked, not
 * cached, so the choice list reflects the current device. getAll returns every constant in
 * declaration order, while getSupported keeps only those SupportedQualityFilter lets through.
 */
package app.recorder.quality;

import android.content.Context;
import android.media.CamcorderProfile;

import com.google.common.collect.FluentIterable;
import com.tools.screenshot.R;

import app.recording.quality.SupportedQualityFilter;
import app.recording.quality.VideoQuality;
import commons.ui.choice.ChoiceProvider;

import java.util.Arrays;
import java.util.List;

/**
 * Video qualities the recorder may take its size and bit rate from: each is a camcorder profile,
 * and the preference stores the profile id.
 */
public enum RecordingQuality implements VideoQuality, ChoiceProvider {
    /**
     * QUALITY_HIGH is a profile constant, not a fixed size; the device decides what it maps to.
     */
    QUALITY_HIGH(CamcorderProfile.QUALITY_HIGH, R.string.quality_high),
    QUALITY_2160P(CamcorderProfile.QUALITY_2160P, R.string.quality_2160p),
    QUALITY_1080P(CamcorderProfile.QUALITY_1080P, R.string.quality_1080p),
    QUALITY_720P(CamcorderProfile.QUALITY_720P, R.string.quality_720p),
    QUALITY_480P(CamcorderProfile.QUALITY_480P, R.string.quality_480p);

    public final int profile;
    public final int labelRes;

    RecordingQuality(int profile, int labelRes) {
        this.profile = profile;
        this.labelRes = labelRes;
    }

    public static List<RecordingQuality> getAll() {
        // values() returns a fresh array each time, so callers cannot change the enum's order; the
        // list is fixed in size.
        return Arrays.asList(values());
    }

    /** The qualities this device records, without QUALITY_HIGH. */
    public static List<RecordingQuality> getSupported() {
        return FluentIterable.from(getAll()).filter(SupportedQualityFilter.INSTANCE).toList();
    }

    @Override
    public int getProfile() {
        return profile;
    }

    @Override
    public boolean isSupported() {
        // CamcorderProfile is asked on every call.
        return CamcorderProfile.hasProfile(profile);
    }

    public boolean isValid() {
        return isSupported();
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(labelRes);
    }

    @Override
    public String getValue(Context context) {
        // The stored value is the profile id, not the name, so renaming a constant keeps saved
        // preferences valid.
        return String.valueOf(profile);
    }
}
