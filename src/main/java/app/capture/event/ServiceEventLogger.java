package app.capture.event;

/**
 * What a state does with a request it cannot serve: it only logs it.
 */
public final class ServiceEventLogger {
    public static void onTogglePause(ServiceEventTarget target, String method) {
        o.a.a.d.l("%s ignores toggle pause method=%s", target.getClass().getSimpleName(), method);
    }

    public static void onStopRequested(ServiceEventTarget target, String method) {
        o.a.a.d.l("%s ignores stop method=%s", target.getClass().getSimpleName(), method);
    }

    public static void onScreenOff(ServiceEventTarget target) {
        o.a.a.d.l("%s ignores screen off", target.getClass().getSimpleName());
    }
}
