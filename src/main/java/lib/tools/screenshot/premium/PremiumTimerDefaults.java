/*
 * Supplies do-nothing bodies for screens that ignore the premium trial timer; both methods accept
 * any screen and leave it unchanged.
 */
package lib.tools.screenshot.premium;

import java.time.Duration;

/** The default reactions of a screen to the premium trial timer: none. */
public final class PremiumTimerDefaults {

    private PremiumTimerDefaults() {
    }

    public static void onPremiumTimeExpired(Object screen) {
    }

    public static void onPremiumTimeLeft(Object screen, Duration duration) {
    }
}
