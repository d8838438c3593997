/*
 * Holds static hooks for a reward duration being cleared or chosen; both do nothing, and the
 * private constructor blocks instances.
 */
package com.app.core.premium;

import java.time.Duration;

/**
 * Default reactions of a screen to the reward duration; the video editor's screens have none.
 */
public final class DurationHooks {

    private DurationHooks() {
    }

    public static void onDurationCleared(Object host) {
    }

    public static void onDurationSelected(Object host, Duration duration) {
    }
}
