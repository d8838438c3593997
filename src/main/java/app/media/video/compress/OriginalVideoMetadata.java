/*
 * Holds the facts read from the source video as final fields: its Uri, its size in bytes, its
 * frame width and height, and its bit rate. toString lists all five.
 */
package app.media.video.compress;

import android.net.Uri;

public class OriginalVideoMetadata {

	public final Uri uri;
	/**
	 * The size is a long because a byte count above about 2.1 GB does not fit in an int.
	 */
	public final long sizeBytes;
	public final int width;
	public final int height;
	public final int bitRate;

	public OriginalVideoMetadata(
			Uri uri,
			long sizeBytes,
			int width,
			int height,
			int bitRate) {
		this.uri = uri;
		this.sizeBytes = sizeBytes;
		this.width = width;
		this.height = height;
		this.bitRate = bitRate;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OriginalVideoMetadata{uri=");
		sb.append(uri);
		sb.append(", sizeBytes=");
		sb.append(sizeBytes);
		sb.append(", width=");
		sb.append(width);
		sb.append(", height=");
		sb.append(height);
		sb.append(", bitRate=");
		sb.append(bitRate);
		sb.append('}');
		return sb.toString();
	}
}
