/*
 * Main-thread channel that delivers view-model actions to registered views. Observe registers an
 * owner and view pair and removes it on ON_DESTROY. Every send path queues the action on the main
 * thread and calls drain. Drain applies the queued actions, in order, to the views whose owners
 * are at least STARTED. ON_START drains again, so actions queued while no view was started reach
 * the next view that starts.
 */
package app.common.mvvm;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import app.common.base.mvp.ViewAction;

/**
 * The actions of a view model. Each action is applied once, on the main thread, to the views
 * whose owners are started; while none is, actions wait (in order) for the next one to start.
 * Posting never drops an action.
 */
public class ViewActions {

    /**
     * Lets a send from a background thread hand the action to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Duplicates are allowed: a view observed twice gets each action twice.
     */
    private final List<Target> targets = new ArrayList<>();
    /**
     * Actions that no started view has taken yet, kept first in, first out.
     */
    private final Queue<ViewAction> pending = new ArrayDeque<>();

    private static final class Target {
        final LifecycleOwner owner;
        final Object view;

        Target(LifecycleOwner owner, Object view) {
            this.owner = owner;
            this.view = view;
        }
    }

    /** Applies the actions to the view while the owner is started, until it is destroyed. */
    public void observe(LifecycleOwner owner, Object view) {
        // A destroyed owner sends no more events, so a target added now would never be removed.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Target target = new Target(owner, view);
        targets.add(target);
        // Adding an observer to an owner that is already started replays ON_CREATE and ON_START to
        // it, so any queued actions reach the new view at once.
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    targets.remove(target);
                    // The observer removes itself, so nothing refers to the owner after it is
                    // destroyed.
                    source.getLifecycle().removeObserver(this);
                } else if (event == Lifecycle.Event.ON_START) {
                    drain();
                }
            }
        });
    }

    /** Now when on the main thread, else posted to it. */
    public void send(ViewAction action) {
        // Called on the main thread, the action is applied before send returns; called from any
        // other thread, it waits for a later turn of the main loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sendNow(action);
        } else {
            post(action);
        }
    }

    /** On the main thread: now. */
    public void sendNow(ViewAction action) {
        // Must run on the main thread, because targets and pending are only touched there. When no
        // view is started, the action stays queued.
        pending.add(action);
        drain();
    }

    public void post(ViewAction action) {
        // Always deferred, even from the main thread; posted actions keep the order they were
        // posted in.
        mainHandler.post(() -> sendNow(action));
    }

    public void enqueue(ViewAction action) {
        // enqueue and postValue are aliases of post.
        post(action);
    }

    public void postValue(ViewAction action) {
        post(action);
    }

    public void dispatch(ViewAction action) {
        send(action);
    }

    public void dispatchNow(ViewAction action) {
        // Like dispatch, this posts the action when it is called off the main thread.
        send(action);
    }

    @SuppressWarnings("unchecked")
    private void drain() {
        // The set of started views is taken once and kept for the whole drain.
        List<Object> views = new ArrayList<>();
        for (Target target : targets) {
            // Both STARTED and RESUMED owners count.
            if (target.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                views.add(target.view);
            }
        }
        // Draining stops when no view is started, leaving the actions queued, or when the queue is
        // empty. For example, with two actions queued, A started and B stopped, both actions go to
        // A in order and the queue empties. B never gets them when it starts later.
        while (!views.isEmpty() && !pending.isEmpty()) {
            // The action is taken off the queue before it is applied, so it is applied once to
            // these views and then gone.
            ViewAction action = pending.poll();
            for (Object view : views) {
                action.applyTo(view);
            }
        }
    }
}
