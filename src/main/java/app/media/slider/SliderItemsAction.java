package app.media.slider;

import lib.common.mvp.ViewCommand;

/**
 * A view command that hands loaded slider items to the view.
 */
public class SliderItemsAction implements ViewCommand {

  public final SliderItems items;

  public SliderItemsAction(SliderItems items) {

    this.items = items;
  }

  @Override public void run(Object view) {
    ((AdLoader) view).onItemsLoaded(items);
  }
}
