package d;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import bolts.Task;

/** Alias of the shrunk name of bolts.Task: a wrapper whose methods hand on to the wrapped bolts.Task. */
public class h_2<T> {
    public static final Executor i = Task.UI_THREAD_EXECUTOR;

    public final Task<T> task;

    public h_2(Task<T> task) {
        this.task = task;
    }

    public static <T> h_2<T> c(Callable<T> callable) {
        return new h_2<>(Task.callInBackground(callable));
    }

    public static <T> h_2<T> a(Callable<T> callable, Executor executor) {
        return new h_2<>(Task.call(callable, executor));
    }

    public <R> h_2<R> d(d_2<T, R> continuation) {
        return new h_2<>(task.continueWith(t -> continuation.a(new h_2<>(t))));
    }

    public Exception e() {
        return task.getError();
    }

    public T f() {
        return task.getResult();
    }
}
