/*
 * Static no-op hooks that a screen can call for its ad's closed, clicked and opened events; the
 * screen argument is ignored.
 */
package lib.commons.ads;

/** The default reactions of a screen to its ad's events: none. */
public final class AdListenerDefaults {

    private AdListenerDefaults() {
    }

    public static void onAdClosed(Object screen) {
    }

    public static void onAdClicked(Object screen) {
    }

    public static void onAdOpened(Object screen) {
    }
}
