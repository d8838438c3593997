/*
 * Every method has an empty default, so an implementer overrides just the events it needs; EMPTY
 * is one shared instance that ignores them all, for places where a listener must not be null.
 */
package app.commons.ads;

/**
 * Listener of an ad's lifecycle (create, attach, start, stop) and display (opened, closed,
 * refresh, show). Every callback is optional.
 */
public interface AdLifecycleListener {

    AdLifecycleListener EMPTY = new AdLifecycleListener() {
    };

    default void create() {
    }

    default void attach() {
    }

    default void start() {
    }

    default void stop() {
    }

    default void onAdOpened() {
    }

    default void onAdClosed() {
    }

    default void refreshAd() {
    }

    default void showAd() {
    }

    default void onLeaveAd() {
    }

    default void onAdDismissed() {
    }
}
