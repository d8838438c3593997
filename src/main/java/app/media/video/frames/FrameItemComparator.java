/*
 * Compares two frame items by reference, so only the same object counts as equal, and returns the
 * answer as a Boolean.
 */
package app.media.video.frames;

import java.util.function.BiFunction;

public final class FrameItemComparator implements BiFunction {

	public static final FrameItemComparator INSTANCE = new FrameItemComparator();

	@Override
	public final Object apply(Object first, Object second) {
		return (FrameItem) first == (FrameItem) second;
	}
}
