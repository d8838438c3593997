/*
 * A list preference that stores the countdown length under the key "pref_key_countdown_duration"
 * and lets other code read it back as an integer. Every constructor runs the same setup of key,
 * entries, values, default, icon and title. Choosing a value sets the summary to the matching
 * label. A click while recording is in progress becomes a stop event instead of opening the list,
 * and that check relies on recordingView, which the settings fragment assigns.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.tools.screenshot.R;

import app.recording.view.CountdownOptions;
import core.app.screenshot.recorder.countdown.RecordingPresenter;
import app.recording.view.RecordingView;
import app.recording.view.RecordingViewStopper;
import app.library.android.commons.support.preferences.AppPreferences;

public class CountdownDurationPreference extends ListPreference {

    /**
     * Serves both as the stored default and as the fallback when nothing is saved, so a first run
     * counts down from 3.
     */
    public static final String DEFAULT_DURATION = String.valueOf(3);

    public RecordingView recordingView;

    public CountdownDurationPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    public CountdownDurationPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public CountdownDurationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CountdownDurationPreference(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * Throws NumberFormatException if the stored string is not a decimal integer, so every entry
     * value from CountdownOptions must be numeric.
     */
    public static int getSavedDuration(Context context) {
        AppPreferences preferences = AppPreferences.getInstance(context.getApplicationContext());
        String durationStr = preferences.getString("pref_key_countdown_duration", DEFAULT_DURATION);
        return Integer.parseInt(durationStr);
    }

    /**
     * Final because the constructors call it, so a subclass cannot change what runs while the
     * object is still being built.
     */
    public final void initialize(Context context) {
        setKey("pref_key_countdown_duration");
        setEntries(CountdownOptions.get(context).labels);
        setEntryValues(CountdownOptions.get(context).values);
        setDefaultValue(DEFAULT_DURATION);
        setIcon(R.drawable.ic_access_time_black_24dp);
        setTitle(R.string.countdown);
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        // findIndexOfValue returns -1 for a value not among the entries, and the summary is then
        // cleared to null. value must not be null, since toString is called on it.
        int selectedIndex = findIndexOfValue(value.toString());
        CharSequence selectedDesc = selectedIndex != -1 ? getEntries()[selectedIndex] : null;
        setSummary(selectedDesc);
    }

    @Override
    public void onClick() {
        // While recording is in progress the click is consumed and the view is told to stop
        boolean click = true;
        // recordingView must already be set, or this throws a NullPointerException.
        RecordingPresenter recordingPresenter = recordingView.getRecordingPresenter();
        if (RecordingPresenter.IN_PROGRESS.matches(recordingPresenter.state)) {
            click = false;
            recordingPresenter.events.post(new RecordingViewStopper());
        }
        // The normal list dialog opens only when no recording is in progress.
        if (click) {
            super.onClick();
        }
    }

}
