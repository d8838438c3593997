/*
 * Tells a MediaSliderView to clear its media; any other view type fails the cast.
 */
package app.media.slider;

import app.common.base.mvp.ViewAction;

public class ClearMediaAction implements ViewAction {

  public static ClearMediaAction INSTANCE = new ClearMediaAction();

  @Override public void applyTo(Object view) {
    ((MediaSliderView) view).clearMedia();
  }
}
