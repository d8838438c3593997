/*
 * A list preference for screen recording quality, stored under "pref_key_screen_rec_quality",
 * whose title, key, icon, choices and default come from overrides of AbstractListPreference. The
 * choices and the default are computed once, in static fields, when the class loads, and every
 * instance shares them. The settings fragment hides this preference when fewer than two qualities
 * are supported.
 */
package com.tools.screenshot.screenrecorder.quality;

import android.content.Context;
import android.util.AttributeSet;

import com.abatra.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import app.recorder.quality.RecordingQuality;
import commons.ui.choice.ChoiceProvider;
import lib.commons.android.base.core.icon.drawable.DrawableIcon;
import common.binding.image.PreferenceIcon;

import java.util.List;

public class RecordingQualityPreference extends AbstractListPreference {

    /**
     * Picks 720p when the device supports it and otherwise falls back to QUALITY_HIGH, so the
     * default is one of these two.
     */
    public static final RecordingQuality defaultQuality = RecordingQuality.QUALITY_720P.isSupported()
            ? RecordingQuality.QUALITY_720P
            : RecordingQuality.QUALITY_HIGH;
    public static final String defaultQualityKey = defaultQuality.getValue(null);
    /**
     * getChoices returns this same list object on every call, and its size decides whether the
     * settings screen shows the preference.
     */
    public static final List<RecordingQuality> qualityOptions = RecordingQuality.getSupported();

    public RecordingQualityPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordingQualityPreference(Context context) {
        super(context);
    }

    @Override
    public String getPreferenceTitle(Context context) {
        return context.getString(R.string.quality);
    }

    @Override
    public String getPreferenceKey(Context context) {
        return "pref_key_screen_rec_quality";
    }

    @Override
    public List<RecordingQuality> getChoices(Context context) {
        return qualityOptions;
    }

    @Override
    public PreferenceIcon createIcon() {
        return new DrawableIcon(R.drawable.ic_high_quality_black_24dp);
    }

    /**
     * Goes through getDefaultQuality, so a subclass that overrides that method also changes the
     * default choice.
     */
    @Override
    public ChoiceProvider getDefaultChoice(Context context) {
        return getDefaultQuality();
    }

    public RecordingQuality getDefaultQuality() {
        return defaultQuality;
    }
}
