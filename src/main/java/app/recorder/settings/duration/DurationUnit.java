/*
 * Lists the units the recording time limit can be given in. Each unit maps to a TimeUnit for
 * conversion and a label resource. Ids start at 1.
 */
package app.recorder.settings.duration;

import com.tools.screenshot.R;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

/**
 * Unit of the recording time limit; the id is stored and doubles as the unit chip's view id.
 */
public enum DurationUnit {
    SECONDS(1, R.string.seconds, TimeUnit.SECONDS),
    MINUTES(2, R.string.minutes, TimeUnit.MINUTES),
    HOURS(3, R.string.hours, TimeUnit.HOURS);

    /**
     * Used when no unit has been chosen yet.
     */
    public static final DurationUnit DEFAULT = MINUTES;

    public final int id;
    public final int labelRes;
    public final TimeUnit timeUnit;

    DurationUnit(int id, int labelRes, TimeUnit timeUnit) {
        this.id = id;
        this.labelRes = labelRes;
        this.timeUnit = timeUnit;
    }

    /**
     * The search is linear over three values. An id matching no unit, e.g. 0 or 4, gives empty
     * rather than a default.
     */
    public static Optional<DurationUnit> fromId(int id) {
        for (DurationUnit unit : values()) {
            if (unit.id == id) {
                return Optional.of(unit);
            }
        }
        return Optional.empty();
    }
}
