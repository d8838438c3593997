/*
 * Reacts to each change of the trim range slider. It puts the presenter into its play-button
 * state, seeks the player to the changed value and refreshes the start and end time labels.
 */
package app.editor.video.trim;

import com.google.android.material.slider.RangeSlider;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import java.util.List;

import lib.util.text.Formats;

public class TrimRangeChangeListener implements RangeSlider.OnChangeListener {

    public final TrimVideoFragment fragment;

    public TrimRangeChangeListener(TrimVideoFragment trimVideoFragment) {
        this.fragment = trimVideoFragment;
    }

    @Override
    public void onValueChange(RangeSlider rangeSlider, float value, boolean fromUser) {
        this.fragment.presenter.showPlayButton();
        this.fragment.presenter.seekTo((long) value);
        List values = rangeSlider.getValues();
        // The labels are updated only for a two-thumb slider. formatDuration receives each thumb
        // value truncated to a long, e.g. 1500.7 becomes 1500.
        if (values.size() == 2) {
            this.fragment.getBinding().startTimeText.setText(Formats.formatDuration(((Float) values.get(0)).longValue()));
            this.fragment.getBinding().endTimeText.setText(Formats.formatDuration(((Float) values.get(1)).longValue()));
        }
    }

}
