package app.media.slider;

import lib.common.mvp.ViewCommand;

/**
 * A view command, shared as one instance, that asks the view to clear all media.
 */
public class ClearMediaAction implements ViewCommand {

  public static ClearMediaAction INSTANCE = new ClearMediaAction();

  @Override public void run(Object view) {
    ((AdLoader) view).clearMedia();
  }
}
