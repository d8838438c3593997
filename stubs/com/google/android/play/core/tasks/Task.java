// Stand-in for com.google.android.play:core (Play in-app review; not served): a task that completes
// once, on the main thread; listeners added later hear it at once.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {

    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    public boolean isSuccessful() {
        // Any completed task counts as successful here; the real task can also complete
        // unsuccessfully, with an exception.
        return complete;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Called by the stand-in's ReviewManager when the work is done. */
    public void complete(T value) {
        result = value;
        complete = true;
        for (OnCompleteListener<T> listener : new ArrayList<>(listeners)) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
