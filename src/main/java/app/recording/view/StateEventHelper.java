package app.recording.view;

/**
 * Default reaction to a finished countdown: none.
 */
public final class StateEventHelper {
    public static void onCountdownFinished(StateEventTarget target) {
    }
}
