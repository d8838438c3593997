/*
 * A target output size in pixels, with a display label and an analytics value, all held in final
 * fields.
 */
package app.media.video.compress;

public class TargetVideoResolution {

	public final int width;
	public final int height;
	public final String label;
	public final String analyticsValue;

	public TargetVideoResolution(int width, int height, String label, String analyticsValue) {
		this.width = width;
		this.height = height;
		this.label = label;
		this.analyticsValue = analyticsValue;
	}

	/**
	 * Lists all four fields, for example TargetVideoResolution{width=1280, height=720, label='…',
	 * analyticsValue='…'}.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TargetVideoResolution{width=");
		sb.append(this.width);
		sb.append(", height=");
		sb.append(this.height);
		sb.append(", label='");
		sb.append(this.label);
		sb.append('\'');
		sb.append(", analyticsValue='");
		sb.append(this.analyticsValue);
		sb.append('\'');
		sb.append('}');
		return sb.toString();
	}
}
