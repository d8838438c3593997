package app.media.video.frames;

import com.common.android.core.ui.list.ListItem;

import java.util.function.BiFunction;

/**
 * Compares items by reference, so two items for the same time still count as different.
 */
public final class FrameItemComparator implements BiFunction {

	public static final FrameItemComparator INSTANCE = new FrameItemComparator();

	@Override
	public final Object apply(Object obj, Object obj2) {
		return (FrameItem) ((ListItem) obj) == ((FrameItem) ((ListItem) obj2));
	}
}
