/*
 * Display contract with no playback logic of its own; implementations only mirror what the
 * presenter tells them.
 */
package app.screenshot.core.media.player;

/**
 * The screen a VideoViewPresenter drives: duration, progress and the play/pause icon.
 */
public interface VideoPlayerView {

    void setDuration(long duration);

    void hideDuration();

    void updateProgress(long position);

    void onPlaybackCompleted();

    void showPlayIcon();

    void showPauseIcon();
}
