/*
 * Base presenter holding the VideoPlayerView. Stopping shows the play icon, and destroying drops
 * the view reference.
 */
package com.tools.screenshot.media.player;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.screenshot.core.media.player.VideoPlayerView;

public abstract class VideoPlayerPresenter implements ExtendedLifecycleObserver {

    public VideoPlayerView view;

    public void showPlayButton() {
        view.showPlayIcon();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onStop() {
        showPlayButton();
    }
}
