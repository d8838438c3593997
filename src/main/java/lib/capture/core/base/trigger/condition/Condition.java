/*
 * A yes/no test that is evaluated on demand and chained through combine.
 */
package lib.capture.core.base.trigger.condition;

/**
 * Something that holds or not at the time it is asked.
 */
public interface Condition {

    boolean isMet();

    Condition combine(Condition other);
}
