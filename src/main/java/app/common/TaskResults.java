/*
 * Static helpers that get a bolts task's result through ViewUtils.getResult; both names give the
 * same value.
 */
package app.common;

import bolts.Task;
import lib.common.ViewUtils;

/**
 * The result of a finished task, or null when it failed or was cancelled.
 */
public final class TaskResults {

    private TaskResults() {
    }

    public static Object resultOrNull(Task<?> task) {
        return ViewUtils.getResult(task);
    }

    public static Object getResult(Task<?> task) {
        return ViewUtils.getResult(task);
    }
}
