/*
 * Toggles playback of the trim preview. A click during playback calls showPlayButton on the
 * presenter and returns. Otherwise it plays only the slider's selected range: it seeks to the
 * start thumb and sets the presenter's end position to the end thumb.
 */
package app.editor.video.trim;

import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import java.util.List;

public class PlayPauseClickListener implements View.OnClickListener {

    public final TrimVideoFragment fragment;

    public PlayPauseClickListener(TrimVideoFragment trimVideoFragment) {
        this.fragment = trimVideoFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.presenter.videoView.isPlaying()) {
            this.fragment.presenter.showPlayButton();
            return;
        }
        List list = fragment.getBinding().trimRangeSlider.getValues();
        boolean canPlay = false;
        // Play is refused when no range is set or both thumbs hold the same value, e.g. [3000.0,
        // 3000.0], which would give an empty clip.
        if (fragment.isRangeSet() && !((Float) list.get(0)).equals(list.get(1))) {
            canPlay = true;
        }
        if (canPlay) {
            List values = this.fragment.getBinding().trimRangeSlider.getValues();
            this.fragment.presenter.seekTo(((Float) values.get(0)).longValue());
            this.fragment.presenter.endPosition = ((Float) values.get(1)).longValue();
            this.fragment.presenter.play();
        }
    }
}
