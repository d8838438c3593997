package app.media.delete.binding;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.mvp.base.MvpPresenter;
import app.mvp.lifecycle.LifecycleAware;
import app.mvp.listener.ListenerRegistry;

import j$.util.function.Consumer;

import java.util.Collection;
import java.util.List;

public interface DeleteMediaPresenter
 extends ListenerRegistry<DeleteMediaListener>, MvpPresenter, 
LifecycleAware
{
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  void onAnyEvent();

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  void onCreate();

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  void onPause();

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void onDestroy();

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  void onStart();

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  void onStop();

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  void onResume();

  boolean isDeletable(Uri uri);

  Collection<Uri> filterMedia(List<Uri> uris);

  /**
   * confirmDelete and requestDelete report back through the given Consumer, not through a return
   * value.
   */
  void confirmDelete(List<Uri> uris, Consumer<List<Uri>> event);

  void requestDelete(Uri uri, Consumer<Uri> event);

  boolean isPermissionGranted();

  void dismiss();
}
