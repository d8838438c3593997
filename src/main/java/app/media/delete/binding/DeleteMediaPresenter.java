/*
 * Declares the presenter contract for deleting media: it registers DeleteMediaListener callbacks,
 * tells whether a URI can be deleted, deletes a list of URIs and runs the confirm and request
 * steps through consumer callbacks. Each lifecycle callback is a default method bound to its event
 * by OnLifecycleEvent and forwarded to the same-named static method of LifecycleDefaults, so
 * implementers get lifecycle handling without overriding anything.
 */
package app.media.delete.binding;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.base.MvpPresenter;
import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import app.mvp.listener.ListenerRegistry;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.List;

public interface DeleteMediaPresenter
 extends ListenerRegistry<DeleteMediaListener>, MvpPresenter, 
ExtendedLifecycleObserver
{
  /**
   * ON_ANY fires for every lifecycle event, so onAnyEvent runs alongside the specific callback
   * below.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  default void onAnyEvent() { LifecycleDefaults.onAnyEvent(this); }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  default void onCreate() { LifecycleDefaults.onCreate(this); }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  default void onPause() { LifecycleDefaults.onPause(this); }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  default void onDestroy() { LifecycleDefaults.onDestroy(this); }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  default void onStart() { LifecycleDefaults.onStart(this); }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  default void onStop() { LifecycleDefaults.onStop(this); }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  default void onResume() { LifecycleDefaults.onResume(this); }

  boolean isDeletable(Uri uri);

  Collection<Uri> deleteMedia(List<Uri> uris);

  void confirmDelete(List<Uri> uris, Consumer<List<Uri>> event);

  void requestDelete(Uri uri, Consumer<Uri> event);

  boolean isDeleting();

  void dismiss();
}
