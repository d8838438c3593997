/*
 * View action that asks a MediaSliderView to start an activity with the stored intent, passed
 * unchanged.
 */
package app.media.slider;

import android.content.Intent;

import app.common.base.mvp.ViewAction;

public class StartActivityAction implements ViewAction {

  public final Intent intent;

  public StartActivityAction(Intent intent) {
    this.intent = intent;
  }

  @Override public void applyTo(Object view) {
    ((MediaSliderView) view).startActivity(this.intent);
  }
}
