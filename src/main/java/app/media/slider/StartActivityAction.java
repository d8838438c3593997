package app.media.slider;

import android.content.Intent;

import lib.common.mvp.LifecycleObserver;

/**
 * A view command that asks the view to start the given intent.
 */
public class StartActivityAction implements LifecycleObserver {

  public final Intent intent;

  public StartActivityAction(Intent intent) {
    this.intent = intent;
  }

  @Override public void run(Object view) {
    ((AdLoader) view).startActivity(this.intent);
  }
}
