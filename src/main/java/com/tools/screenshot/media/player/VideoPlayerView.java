/*
 * Adapts the core player callbacks to the frame extractor's names: progress moves the play
 * position, completion resets the play button, and hiding the duration does nothing.
 */
package com.tools.screenshot.media.player;

/**
 * The frame extractor's names for the player callbacks.
 */
public interface VideoPlayerView extends app.screenshot.core.media.player.VideoPlayerView {

    void setPlayPosition(long position);

    void resetPlayButton();

    void onVideoLoaded();

    void onVideoStarted();

    void onPlaybackEnded();

    @Override
    default void updateProgress(long position) {
        setPlayPosition(position);
    }

    @Override
    default void onPlaybackCompleted() {
        resetPlayButton();
    }

    @Override
    default void hideDuration() {
    }
}
