package app.media.video.frames;

/**
 * Told when a frame row is added or updated.
 */
public interface FrameItemListener {
	void onFrameUpdated(FrameItem item);
	void onFrameAdded(FrameItem item);
}
