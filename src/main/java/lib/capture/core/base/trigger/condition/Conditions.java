/*
 * Builds a condition that holds when both given conditions hold, asking each of them again on
 * every isMet call. The second is not asked when the first fails, and the joined condition can
 * itself be combined further.
 */
package lib.capture.core.base.trigger.condition;

/**
 * Joins conditions: the joined one holds when both hold.
 */
public final class Conditions {

    private Conditions() {
    }

    public static Condition combine(Condition first, Condition second) {
        return new Condition() {
            @Override
            public boolean isMet() {
                return first.isMet() && second.isMet();
            }

            @Override
            public Condition combine(Condition other) {
                return Conditions.combine(this, other);
            }
        };
    }
}
