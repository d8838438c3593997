package com.tools.screenshot.common.media.video;

/**
 * The VideoLoader under the name the frame extractor uses.
 */
public class VideoLoader extends core.screenshot.app.common.image.video.loader.VideoLoader {

    public static final VideoLoader INSTANCE = new VideoLoader();
}
