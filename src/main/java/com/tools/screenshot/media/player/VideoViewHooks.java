/*
 * Holds one static hook that ignores the view it is given; the private constructor keeps the class
 * from being instantiated.
 */
package com.tools.screenshot.media.player;

/** Default reactions of a player screen to its video; the frame extractor needs none. */
public final class VideoViewHooks {

    private VideoViewHooks() {
    }

    public static void onVideoLoaded(VideoPlayerView view) {
    }
}
