/*
 * Callback that receives a loaded SliderItems set.
 */
package app.media.slider;

public interface SliderItemsListener {
  void onItemsLoaded(SliderItems items);
}
