/*
 * Action that loads the activity's current video into the trim fragment's video view. It reads the
 * Uri from the activity each time perform runs, not when the action is built, so it always uses
 * whatever Uri the activity reports at that moment.
 */
package app.editor.video.trim;

import android.net.Uri;

import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

import app.core.callback.Action;

public final class TrimPlayerCallback implements Action {

    public final TrimVideoFragment fragment;

    public final EditVideoActivity activity;

    public TrimPlayerCallback(TrimVideoFragment trimVideoFragment, EditVideoActivity editVideoActivity) {
        this.fragment = trimVideoFragment;
        this.activity = editVideoActivity;
    }

    @Override
    public final void perform() {
        VideoViewPresenter videoViewPresenter = this.fragment.presenter;
        Uri videoUri = this.activity.getVideoUri();
        videoViewPresenter.videoView.setVideoURI(videoUri);
    }
}
