/*
 * A switch preference for recording external audio, stored under "pref_key_rec_ext_audio" and on
 * by default. Every constructor runs the same setup, and the settings fragment attaches a
 * permission listener to this key after inflation.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class RecordAudioPreference extends SwitchPreferenceCompat {

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpPreference(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpPreference(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpPreference(context);
    }

    public RecordAudioPreference(Context context) {
        super(context);
        setUpPreference(context);
    }

    /**
     * Final because the constructors call it. The default of true applies only while no value has
     * been saved under the key.
     */
    public final void setUpPreference(Context context) {
        setKey("pref_key_rec_ext_audio");
        setIcon(R.drawable.ic_audiotrack_black_24dp);
        setTitle(context.getString(R.string.record_external_audio));
        setSummary(context.getString(R.string.record_external_audio_summary));
        setDefaultValue(Boolean.TRUE);
    }
}
