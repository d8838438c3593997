/*
 * A quality choice whose percentage the user sets on a slider, bounded by percentRange, rather
 * than a fixed value.
 */
package app.media.video.compress;

import com.google.common.collect.Range;

public class CustomTargetVideoQuality extends TargetVideoQuality {

	public final Range<Integer> percentRange;

	public CustomTargetVideoQuality(String label, Range<Integer> percentRange) {
		// The fixed percentage is 0 and the analytics value is always "custom". Callers test
		// isCustom() and read the range instead.
		super(label, 0, "custom");
		this.percentRange = percentRange;
	}

	@Override
	public Range<Integer> getPercentRange() {
		return this.percentRange;
	}

	@Override
	public boolean isCustom() {
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CustomTargetVideoQuality{percentRange=");
		sb.append(this.percentRange);
		sb.append('}');
		return sb.toString();
	}
}
