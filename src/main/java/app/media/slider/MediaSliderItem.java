/*
 * Non-instantiable holder of one shared ItemBinder that registers the media and ad slide item
 * types.
 */
package app.media.slider;

import lib.common.list.binding.ItemBinder;
import lib.tools.screenshot.media.slider.AdSlide;
import lib.tools.screenshot.media.slider.MediaSlide;

/** The kinds of slider pages: media and ad. */
public final class MediaSliderItem {

    public static final ItemBinder BINDER = new ItemBinder(MediaSlide.ITEM_TYPE, AdSlide.ITEM_TYPE);

    private MediaSliderItem() {
    }
}
