/*
 * A fixed quality choice: a label to show, the percentage of the source bit rate to target, and a
 * value for analytics. The base class has no percent range, so getPercentRange throws unless a
 * subclass overrides it. Callers must check isCustom() first, as QualityItemClickListener does.
 */
package app.media.video.compress;

import com.google.common.collect.Range;

public class TargetVideoQuality {

	public final int originalBitRatePercentage;
	public final String label;
	public final String analyticsValue;

	public TargetVideoQuality(String label, int originalBitRatePercentage, String analyticsValue) {
		this.originalBitRatePercentage = originalBitRatePercentage;
		this.label = label;
		this.analyticsValue = analyticsValue;
	}

	public Range<Integer> getPercentRange() {
		throw new UnsupportedOperationException();
	}

	public boolean isCustom() {
		return false;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TargetVideoQuality{label='");
		sb.append(this.label);
		sb.append('\'');
		sb.append(", originalBitRatePercentage=");
		sb.append(this.originalBitRatePercentage);
		sb.append(", analyticsValue='");
		sb.append(this.analyticsValue);
		sb.append('\'');
		sb.append('}');
		return sb.toString();
	}
}
