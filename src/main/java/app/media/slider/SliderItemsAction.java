/*
 * View action that hands loaded SliderItems to a MediaSliderView through onItemsLoaded; other view
 * types fail the cast.
 */
package app.media.slider;

import app.common.base.mvp.ViewAction;

public class SliderItemsAction implements ViewAction {

  public final SliderItems items;

  public SliderItemsAction(SliderItems items) {

    this.items = items;
  }

  @Override public void applyTo(Object view) {
    ((MediaSliderView) view).onItemsLoaded(items);
  }
}
