/*
 * A text view that counts down before recording. Once it is inflated, it shows the saved countdown
 * length in seconds and schedules the ticker one second later on a handler it creates itself. The
 * ticker receives this view and shares its public state: remainingSeconds, cancelled and handler.
 * Cancelling removes the pending tick, raises the cancelled flag and dismisses the floating
 * window.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import core.app.screenshot.recorder.countdown.CountdownTicker;
import app.recording.view.CountdownListener;
import commons.ui.window.FloatingWindow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class CountDownView extends AppCompatTextView {

    /**
     * One second, used as the delay before the first tick is posted.
     */
    public static final long TICK_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public static final int DEFAULT_STATE = 0;
    /**
     * Set to true by cancelCountdown, and nothing in this class resets it afterwards.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final Runnable tickRunnable = new CountdownTicker(this);
    public final Collection<CountdownListener> listeners = new ArrayList<>();

    public FloatingWindow floatingWindow;

    public Handler handler;
    public int remainingSeconds;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * handler is only created in onFinishInflate, so calling this before inflation throws a
     * NullPointerException. floatingWindow is assigned by whoever shows the countdown and must be
     * set before this runs.
     */
    public void cancelCountdown() {
        timber.log.Timber.d("cancel countdown", new Object[0]);
        handler.removeCallbacks(tickRunnable);
        cancelled.set(true);
        floatingWindow.dismiss();
    }

    /**
     * Only logs and then delegates, so it has the same preconditions as cancelCountdown.
     */
    public void removeCountdown() {
        timber.log.Timber.d("remove countdown", new Object[0]);
        cancelCountdown();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Reads the duration string saved by the countdown preference. For example, a stored "3"
        // makes the view show 3 at once.
        remainingSeconds = CountdownDurationPreference.getSavedDuration(getContext());
        setText(String.valueOf(remainingSeconds));
        // Created with no looper argument, so it binds to the looper of the thread that inflates
        // the view.
        handler = new Handler();
        handler.postDelayed(tickRunnable, TICK_MILLIS);
    }
}
