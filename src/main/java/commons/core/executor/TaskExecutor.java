/*
 * Adapts an Android Handler to Executor: each task is posted to the handler's queue and runs later
 * on the thread of its looper, never inline.
 */
package commons.core.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the thread of the given handler.
 */
public class TaskExecutor implements Executor {
    public final Handler handler;

    public TaskExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
