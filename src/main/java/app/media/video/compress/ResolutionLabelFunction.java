/*
 * Maps a TargetVideoResolution to its label as a shared, stateless function. instance and INSTANCE
 * refer to the same object.
 */
package app.media.video.compress;

import java.util.function.Function;

public final class ResolutionLabelFunction implements Function {

	public static final ResolutionLabelFunction instance = new ResolutionLabelFunction();
	public static final ResolutionLabelFunction INSTANCE = instance;

	@Override
	public final Object apply(Object obj) {
		return ((TargetVideoResolution) obj).label;
	}
}
