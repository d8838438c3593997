/*
 * Wraps an Android Handler so tasks run later on that handler's looper thread.
 */
package tasks;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the thread of the given handler.
 */
public class Scheduler {
    public final Handler handler;

    public Scheduler(Handler handler) {
        this.handler = handler;
    }

    public void execute(Runnable task) {
        handler.post(task);
    }

    public void schedule(Runnable task, long delay, TimeUnit unit) {
        // The delay is converted to milliseconds and truncated, so 2 SECONDS waits 2000 ms and 500
        // MICROSECONDS waits 0 ms.
        handler.postDelayed(task, unit.toMillis(delay));
    }
}
