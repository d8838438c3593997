/*
 * Wraps another VideoSource: video info requests pass straight through, while each compress call
 * is delegated and then, in a finally block, reported as a compress_video analytics event carrying
 * the chosen resolution and quality.
 */
package app.media.video.compress;

import android.content.Context;
import android.net.Uri;

import commons.analytics.AnalyticsLogger;
import com.common.android.core.media.compress.CompressionProgressListener;

public class CompressingVideoSource implements VideoSource {
	public final VideoSource source;
	public final Context context;
	
	public CompressingVideoSource(VideoSource source, Context context) {
		this.source = source;
		this.context = context;
	}
	
	@Override
	public CompressMetadataBundle getVideoInfo(Uri uri) {
		return source.getVideoInfo(uri);
	}
	
	@Override
	public Uri compress(OriginalVideoMetadata metadata,
	                    TargetVideoResolution targetResolution,
	                    TargetVideoQuality targetQuality,
	                    CompressionProgressListener callback) {
		try
		{
			// The event is sent only after the delegate returns or throws, never before
			// compression starts, and the delegate's result is returned unchanged.
			return source.compress(metadata, targetResolution, targetQuality, callback);
		}
		finally {
			// the event is logged whether compression succeeded or failed
			AnalyticsLogger event = c.u.AnalyticsHelper.logger(context);
			event.name = "compress_video";
			// Both values come from the targets' analyticsValue fields, such as "medium" for a
			// resolution and "high" for a quality.
			event.params.bundle.putString("resolution", targetResolution.analyticsValue);
			event.params.bundle.putString("quality", targetQuality.analyticsValue);
			event.log();
		}
	}
}
