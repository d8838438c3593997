/*
 * Starts a trim from the save button. With a range set, it records the source Uri as pending and
 * sends HideButtonTransition. It then runs a TrimVideoTask in the background, whose result passes
 * through TrimResultContinuation and then a TaskCompletion tied to the view model. Every click
 * logs a trim_video analytics event with the mute flag, whether or not a trim started.
 */
package app.editor.video.trim;

import android.net.Uri;
import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import commons.analytics.AnalyticsLogger;
import lib.commons.analytics.EventParams;
import lib.commons.android.lifecycle.TaskCompletion;

public final class TrimVideoClickListener implements View.OnClickListener {

    public final TrimVideoFragment fragment;

    public TrimVideoClickListener(TrimVideoFragment trimVideoFragment) {
        this.fragment = trimVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.showPlayButton();
        if (this.fragment.isRangeSet()) {
            TrimVideoViewModel viewModel = this.fragment.viewModel;
            Uri uri = this.fragment.getVideoUri();
            // Slider thumb values become whole milliseconds by truncation; index 0 is the start
            // and index 1 the end.
            long startTimeMs = this.fragment.getBinding().trimRangeSlider.getValues().get(0).longValue();
            long endTimeMs = this.fragment.getBinding().trimRangeSlider.getValues().get(1).longValue();
            boolean muted = this.fragment.getBinding().muteVideoCheckBox.isChecked();
            viewModel.pendingUris.add(uri);
            // The busy state is shown at once, before the background task is queued.
            viewModel.events.sendNow(HideButtonTransition.INSTANCE);

            TrimVideoTask trimVideoTask = new TrimVideoTask(viewModel, uri, startTimeMs, endTimeMs, muted);
            bolts.Task.callInBackground(trimVideoTask)
                    .continueWith(TrimResultContinuation.INSTANCE)
                    .continueWith(new TaskCompletion(viewModel));
        }
        AnalyticsLogger event = c.u.AnalyticsHelper.logger(view.getContext());
        event.name = "trim_video";
        boolean muted = this.fragment.getBinding().muteVideoCheckBox.isChecked();
        EventParams params = event.params;
        params.bundle.putBoolean("mute_video", muted);
        event.log();
    }


}
