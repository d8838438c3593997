package app.permission;

import base.component.LifecycleComponent;
import base.lifecycle.LifecycleAware;

import c.q.r;

/**
 * Lifecycle-aware host for permission requests; onAnyEvent is tagged ON_ANY, and each other
 * callback is tagged with its own event.
 */
public interface PermissionHost extends LifecycleAware, LifecycleComponent {

    void addFragment(String str, PermissionNavigator navigator);

    void bindActivity(PermissionScreen screen);

    @Override
    @r(c.q.f_2.a.ON_ANY)
    void onAnyEvent();

    @Override
    @r(c.q.f_2.a.ON_CREATE)
    void onCreate();

    @Override
    @r(c.q.f_2.a.ON_DESTROY)
    void onDestroy();

    @Override
    @r(c.q.f_2.a.ON_PAUSE)
    void onPause();

    @Override
    @r(c.q.f_2.a.ON_RESUME)
    void onResume();

    @Override
    @r(c.q.f_2.a.ON_START)
    void onStart();

    @Override
    @r(c.q.f_2.a.ON_STOP)
    void onStop();

    /**
     * Varargs, so a call with no permissions passes an empty array, not null.
     */
    void requestPermissions(PermissionResultListener listener, String... strArr);

    void setNavigator(PermissionNavigator navigator);
}
