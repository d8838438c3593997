/*
 * Single-method callback a countdown view fires when its countdown ends.
 */
package app.recording.view;

/**
 * Listener of the countdown view.
 */
public interface CountdownListener {
    void onCountdownFinished();
}
