/*
 * Maps a TargetVideoQuality to its label as a shared, stateless function. instance and INSTANCE
 * refer to the same object.
 */
package app.media.video.compress;

import java.util.function.Function;

public final class TargetQualityLabelFunction implements Function {

	public static final TargetQualityLabelFunction instance = new TargetQualityLabelFunction();
	public static final TargetQualityLabelFunction INSTANCE = instance;

	@Override
	public final Object apply(Object obj) {
		return ((TargetVideoQuality) obj).label;
	}
}
