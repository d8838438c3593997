/*
 * Static lifecycle hooks that DeleteMediaPresenter's annotated default methods call. Each one
 * passes the presenter unchanged to the same-named method of LifecycleAwareDefaults, so the delete
 * presenter shares that common lifecycle handling. No hook keeps state or adds steps of its own.
 */
package app.media.delete.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.lifecycle.LifecycleAwareDefaults;

public final class LifecycleDefaults
{
  /**
   * ON_ANY covers every event, so LifecycleAwareDefaults.onAnyEvent sees each transition in
   * addition to the specific hook for that event.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public static void onAnyEvent(DeleteMediaPresenter that)
  {
    LifecycleAwareDefaults.onAnyEvent(that);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public static void onCreate(DeleteMediaPresenter that)
  {
    LifecycleAwareDefaults.onCreate(that);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public static void onDestroy(DeleteMediaPresenter that)
  {
    LifecycleAwareDefaults.onDestroy(that);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public static void onPause(DeleteMediaPresenter that)
  {
    LifecycleAwareDefaults.onPause(that);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public static void onResume(DeleteMediaPresenter that)
  {
    LifecycleAwareDefaults.onResume(that);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public static void onStart(DeleteMediaPresenter that)
  {
    LifecycleAwareDefaults.onStart(that);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public static void onStop(DeleteMediaPresenter that)
  {
    LifecycleAwareDefaults.onStop(that);
  }
}
