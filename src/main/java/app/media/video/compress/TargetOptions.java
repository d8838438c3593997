/*
 * Groups the resolution and quality choices offered for a video. Spinner positions index directly
 * into these two lists.
 */
package app.media.video.compress;

import java.util.List;

public class TargetOptions {

	public final List<TargetVideoResolution> resolutions;
	public final List<TargetVideoQuality> qualities;

	public TargetOptions(List<TargetVideoResolution> resolutions, List<TargetVideoQuality> qualities) {
		this.resolutions = resolutions;
		this.qualities = qualities;
	}
}
