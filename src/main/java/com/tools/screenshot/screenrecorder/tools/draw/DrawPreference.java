/*
 * Preference row that, when tapped, opens the drawing screen and finishes the activity of the
 * attached RecordingToolsFragment. It also logs a "draw" analytics event.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.preference.Preference;

import c.u.AnalyticsHelper;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;

import commons.analytics.AnalyticsEvent;

public class DrawPreference extends Preference {

    public DrawPreference(Context context) {
        super(context);
    }

    public DrawPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Must be assigned before the row is clicked; onClick dereferences it without a null check, so
     * an unassigned field throws NullPointerException there.
     */
    public RecordingToolsFragment recordingToolsFragment;

    @Override
    public void onClick() {
        getContext().startActivity(new Intent(getContext(), DrawActivity.class));
        // The activity from getActivity is finished only after the draw screen is launched. A null result
        // is skipped. The event is logged in either case.
        Activity activity = recordingToolsFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        // Logging uses getContext() after finish() was requested; finish only schedules the close,
        // so this call still runs in the same onClick.
        AnalyticsEvent event = AnalyticsEvent.create();
        event.action = "draw";
        AnalyticsHelper.log(getContext(), event);
    }
}
