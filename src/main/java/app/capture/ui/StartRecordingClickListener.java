/*
 * Idle floating button click handler. It sends the capture service the toggle-recording intent,
 * then logs a "record" analytics event with source "fab", using the clicked view's context.
 */
package app.capture.ui;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

import commons.analytics.AnalyticsEvent;

public final class StartRecordingClickListener implements View.OnClickListener {
    public static final StartRecordingClickListener INSTANCE = new StartRecordingClickListener();

    @Override
    public final void onClick(View view) {
        view.getContext().startService(CaptureService.createToggleRecordingIntent(view.getContext()));
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.name = "record";
        analyticsEvent.source = "fab";
        c.u.AnalyticsHelper.log(view.getContext(), analyticsEvent);
    }
}
