/*
 * One step of a countdown that reposts itself every TICK_MILLIS on the view's handler until
 * remainingSeconds reaches zero, then notifies the listeners. All state lives on the
 * CountDownView.
 */
package core.app.screenshot.recorder.countdown;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;

import app.recording.view.CountdownListener;

/**
 * One second of the countdown: shows the seconds left, and when none are left tells the listeners
 * that the countdown finished.
 */
public final class CountdownTicker implements Runnable {
    public final CountDownView view;

    public CountdownTicker(CountDownView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Cancelling ends the chain: no text update, no repost and no finish callback.
        if (view.cancelled.get()) {
            return;
        }
        // Decrements first, so with 3 remaining the runs show 2, then 1, then finish.
        view.remainingSeconds--;
        if (view.remainingSeconds > 0) {
            view.setText(String.valueOf(view.remainingSeconds));
            view.handler.postDelayed(this, CountDownView.TICK_MILLIS);
        } else {
            for (CountdownListener listener : view.listeners) {
                listener.onCountdownFinished();
            }
        }
    }
}
