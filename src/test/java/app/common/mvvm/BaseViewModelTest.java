/*
 * Checks that a BaseViewModel delivers actions queued from a worker thread to an observing view on
 * the main looper. Actions arrive in the order they were queued, and each is consumed once. A
 * second observer attached afterwards receives nothing.
 */
package app.common.mvvm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions posted from a worker thread all reach the started view, in order, and only once: a view
 * that observes later does not get them again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseViewModelTest {

    /**
     * The owner is already RESUMED when it is returned, so an observer attached with it counts as
     * active at once.
     */
    static LifecycleOwner resumedOwner() {
        return new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            { registry.setCurrentState(Lifecycle.State.RESUMED); }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachPostedActionReachesTheStartedViewOnce() throws Exception {
        List<String> view = new ArrayList<>();
        BaseViewModel viewModel = new BaseViewModel();
        // The plain list serves as the view; each action adds its text to it.
        viewModel.observe(resumedOwner(), view);

        // The actions are sent from a thread other than the main one, so delivery has to cross
        // back to the main looper.
        Thread worker = new Thread(() -> {
            viewModel.events.post(v -> ((List<String>) v).add("first"));
            viewModel.actions.send(v -> ((List<String>) v).add("second"));
        });
        worker.start();
        // join makes sure both actions are queued before the main looper is run.
        worker.join();
        // Robolectric does not run main-looper work on its own, so idle() is where the queued
        // actions actually reach the view.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> laterView = new ArrayList<>();
        viewModel.observe(resumedOwner(), laterView);

        assertEquals(List.of("first", "second"), view);
        // Proves the actions were consumed by the first view rather than replayed to a new
        // observer.
        assertEquals(List.of(), laterView);
    }
}
