/*
 * Declares a permission component that follows lifecycle events and must be initialized with a
 * host able to register activity-result launchers before that host starts. Each binding entry
 * point reduces to init, after hostOf adapts the given activity or fragment to an ActivityHost.
 * The lifecycle callbacks are re-declared with OnLifecycleEvent so that registering the component
 * as an observer routes each event to the matching method.
 */
package app.permission;

import base.component.LifecycleComponent;
import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import com.library.app.host.activity.ActivityHost;
import com.shared.core.lifecycle.subscriber.Subscriber;

public interface PermissionHost extends ExtendedLifecycleObserver, LifecycleComponent {

    void addFragment(String permission, PermissionNavigator navigator);

    void bindActivity(PermissionScreen screen);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    void requestPermissions(PermissionResultListener listener, String... permissions);

    void setNavigator(PermissionNavigator navigator);

    /** Registers the result launchers on the host (an activity or a fragment), before it starts. */
    void init(ActivityHost host);

    /** The answer to the overlay setting goes to this listener. */
    void setPermissionResultListener(PermissionResultListener listener);

    /**
     * Uses the owner's underlying LifecycleOwner, which hostOf must be able to treat as an
     * ActivityHost or as an ActivityResultCaller.
     */
    default void bindLifecycle(ILifeCycleOwner owner) {
        init(hostOf(owner.getLifecycleOwner()));
    }

    /**
     * A fragment is both a LifecycleOwner and an ActivityResultCaller, so hostOf can always adapt
     * it.
     */
    default void register(Fragment fragment) {
        init(hostOf(fragment));
    }

    /**
     * Binds through the subscriber's lifecycle owner, so subscribing has the same effect as
     * bindLifecycle.
     */
    @Override
    default void subscribe(Subscriber owner) {
        bindLifecycle(owner);
    }

    /** An activity or fragment (both register for results) as an ActivityHost. */
    static ActivityHost hostOf(LifecycleOwner owner) {
        // An owner that is already an ActivityHost is used as it is, with no wrapper.
        if (owner instanceof ActivityHost) {
            return (ActivityHost) owner;
        }
        // Any other owner must implement ActivityResultCaller, or this cast throws
        // ClassCastException.
        androidx.activity.result.ActivityResultCaller caller = (androidx.activity.result.ActivityResultCaller) owner;
        // The adapter keeps no state of its own: it reports the owner's lifecycle and forwards
        // both registration forms to the caller, so the launchers stay tied to that owner.
        return new ActivityHost() {
            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }

            @Override
            public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
                                                                             ActivityResultCallback<O> callback) {
                return caller.registerForActivityResult(contract, callback);
            }

            @Override
            public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
                                                                             ActivityResultRegistry registry,
                                                                             ActivityResultCallback<O> callback) {
                // This variant takes an explicit registry and passes it through unchanged.
                return caller.registerForActivityResult(contract, registry, callback);
            }
        };
    }
}
