package app.media.video.frames;

import app.screenshot.editor.ads.AdPresenterView;

/**
 * Combines the ad view and frame item callbacks without adding methods.
 */
public interface FrameExtractorContract extends AdPresenterView, FrameItemListener {
}
