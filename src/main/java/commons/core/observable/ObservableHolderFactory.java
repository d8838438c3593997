/*
 * Creates ObservableHolders whose post() queues the whole fan-out as one task on the main looper,
 * so observers run on the main thread whichever thread posts.
 */
package commons.core.observable;

import android.os.Handler;
import android.os.Looper;

import commons.core.function.Functional;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes ObservableHolders whose posts run on the main thread.
 */
public final class ObservableHolderFactory {

    public static <T> ObservableHolder<T> create() {
        return new MainThreadHolder<>();
    }

    static final class MainThreadHolder<T> implements ObservableHolder<T> {
        /**
         * Copy-on-write, so adding or removing during a dispatch does not disturb the loop in
         * progress.
         */
        private final List<T> observers = new CopyOnWriteArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void addObserver(T observer) {
            // Duplicates are ignored, so an observer is called once per post.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        @Override
        public void removeObserver(T observer) {
            observers.remove(observer);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void post(Functional functional) {
            // Observers are read when the task runs, not when it is posted, so one added in
            // between is also called.
            handler.post(() -> {
                for (T observer : observers) {
                    functional.accept(observer);
                }
            });
        }
    }
}
