/*
 * Adapts the shared player view interface to the trim screen: each default method forwards one
 * generic player callback to one of five trim callbacks, so implementers write only those five.
 */
package core.screenshot.app.media.player;

/**
 * The trim screen's names for the player callbacks.
 */
public interface VideoPlayerView extends app.screenshot.core.media.player.VideoPlayerView {

    void onDurationAvailable(long duration);

    void onPositionChanged(long position);

    void onPlaybackPaused();

    void onPlaybackStarted();

    void onLoadFailed();

    @Override
    default void setDuration(long duration) {
        onDurationAvailable(duration);
    }

    /**
     * Any call that hides the duration is reported to the trim screen as a load failure.
     */
    @Override
    default void hideDuration() {
        onLoadFailed();
    }

    @Override
    default void updateProgress(long position) {
        onPositionChanged(position);
    }

    /**
     * The play icon means playback is paused, and the pause icon means playback started, so the
     * icon calls map to those states.
     */
    @Override
    default void showPlayIcon() {
        onPlaybackPaused();
    }

    @Override
    default void showPauseIcon() {
        onPlaybackStarted();
    }
}
