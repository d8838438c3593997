/*
 * Compares the wall-clock time against a start time plus a period. The period is converted to
 * milliseconds once, at construction.
 */
package lib.capture.core.base.trigger.condition;

import java.util.concurrent.TimeUnit;

/**
 * Holds once the given time has passed since a start time (epoch millis).
 */
public class TimeElapsedCondition implements Condition {
    public final long startMillis;
    public final long periodMillis;

    public TimeElapsedCondition(long startMillis, long period, TimeUnit unit) {
        this.startMillis = startMillis;
        this.periodMillis = unit.toMillis(period);
    }

    @Override
    public boolean isMet() {
        // The test is inclusive: with a start of 1,000 and a period of one minute (60,000 ms), it
        // holds from 61,000 on. A change to the device clock moves the result.
        return System.currentTimeMillis() - startMillis >= periodMillis;
    }

    @Override
    public Condition combine(Condition other) {
        return Conditions.combine(this, other);
    }
}
