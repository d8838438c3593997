package app.media.video.frames;

/**
 * Callbacks for taps and long presses on a frame item.
 */
public interface FrameItemListener {
	void onItemClick(FrameItem item);
	void onItemLongClick(FrameItem item);
}
