/*
 * Static helper that takes the listener explicitly, so implementers can delegate to it.
 */
package app.recording.view;

/**
 * Default reaction to a finished countdown: none.
 */
public final class CountdownListenerDefaults {
    public static void onCountdownFinished(CountdownListener target) {
    }
}
