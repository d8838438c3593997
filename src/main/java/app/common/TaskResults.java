package app.common;

import d.h_2;
import lib.common.ViewUtils;

/**
 * The result of a finished task, or null when it failed or was cancelled.
 */
public final class TaskResults {

    private TaskResults() {
    }

    public static Object resultOrNull(h_2<?> task) {
        return ViewUtils.getResult(task);
    }

    public static Object getResult(h_2<?> task) {
        return ViewUtils.getResult(task);
    }
}
