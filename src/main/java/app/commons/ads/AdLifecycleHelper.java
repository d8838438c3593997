/*
 * Holds static methods that do nothing with the listener they get; the private constructor stops
 * anyone making an instance.
 */
package app.commons.ads;

/**
 * AdLifecycleListener's default create/attach for overriders that call them: nothing to do.
 */
public final class AdLifecycleHelper {

    private AdLifecycleHelper() {
    }

    public static void create(AdLifecycleListener listener) {
    }

    public static void attach(AdLifecycleListener listener) {
    }
}
