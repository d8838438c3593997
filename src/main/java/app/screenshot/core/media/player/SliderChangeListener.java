/*
 * Seeks the player through its presenter when the user drags the slider, whose values are seconds.
 */
package app.screenshot.core.media.player;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.concurrent.TimeUnit;

/** Dragging the slider (in seconds) seeks the video. */
public final class SliderChangeListener implements Slider.OnChangeListener {

    public final VideoPlayerFragment fragment;

    public SliderChangeListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        // Values set from code arrive with fromUser false and are skipped, so only user drags
        // cause a seek.
        if (fromUser) {
            // The float is truncated to whole seconds first: 12.9 becomes 12, which becomes 12000
            // ms.
            fragment.presenter.seekTo(TimeUnit.SECONDS.toMillis((long) value));
        }
    }
}
