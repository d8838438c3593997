/*
 * Base view model that holds the MediaRepository and the currently shown SliderItems.
 */
package app.media.slider;

import app.common.android.lib.core.media.MediaRepository;
import app.common.mvvm.BaseViewModel;

/**
 * The slider's items and the store its media is deleted from.
 */
public abstract class MediaSliderPresenter extends BaseViewModel {

    public final MediaRepository mediaRepository;
    /**
     * Null until a load succeeds; MediaSliderViewModel sets it only for a non-empty result.
     */
    public SliderItems sliderItems;

    public MediaSliderPresenter(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }
}
