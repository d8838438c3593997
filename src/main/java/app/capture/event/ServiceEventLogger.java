/*
 * Static logging helpers for states that refuse a request: each logs one info line naming the
 * state's simple class name and, where there is one, the request's method. For example, a target
 * of class ExitState and method "exit" give "ExitState ignores stop method=exit".
 */
package app.capture.event;

/**
 * What a state does with a request it cannot serve: it only logs it.
 */
public final class ServiceEventLogger {
    public static void onTogglePause(ServiceEventTarget target, String method) {
        timber.log.Timber.i("%s ignores toggle pause method=%s", target.getClass().getSimpleName(), method);
    }

    public static void onStopRequested(ServiceEventTarget target, String method) {
        timber.log.Timber.i("%s ignores stop method=%s", target.getClass().getSimpleName(), method);
    }

    public static void onScreenOff(ServiceEventTarget target) {
        timber.log.Timber.i("%s ignores screen off", target.getClass().getSimpleName());
    }
}
