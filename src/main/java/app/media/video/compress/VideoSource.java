/*
 * Contract for reading a video's compression metadata and options, and for compressing it to a
 * chosen resolution and quality while reporting progress.
 */
package app.media.video.compress;

import android.net.Uri;

import com.common.android.core.media.compress.CompressionProgressListener;

import app.common.media.compress.CompressionSettings;

public interface VideoSource {
	CompressMetadataBundle getVideoInfo(Uri uri);
	Uri compress(OriginalVideoMetadata metadata,
	             TargetVideoResolution targetResolution,
	             TargetVideoQuality targetQuality,
	             CompressionProgressListener callback);

	/** The same, for settings that are a progress listener. */
	default Uri compress(OriginalVideoMetadata metadata, TargetVideoResolution targetResolution, TargetVideoQuality targetQuality,
	                     CompressionSettings settings) {
		// The cast requires settings to also implement CompressionProgressListener; otherwise it
		// throws ClassCastException.
		return compress(metadata, targetResolution, targetQuality, (CompressionProgressListener) settings);
	}
}
