/*
 * Reads a video's size, dimensions and bit rate and builds the compression choices offered for it.
 * getVideoInfo asks the MediaInfoReader for the stream details and opens the uri to get its byte
 * size. It then pairs the resulting metadata with three resolutions and four qualities derived
 * from it. Subclasses supply compress.
 */
package app.media.video.compress;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.common.android.core.media.MediaSource;
import com.common.android.core.media.info.MediaInfo;
import com.common.android.core.media.info.MediaInfoReader;
import com.common.android.core.media.info.MediaInfoRequest;
import com.common.android.core.ui.UiUtils;
import com.google.common.collect.Range;
import com.tools.screenshot.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class VideoSourceBase implements VideoSource {
	public final MediaInfoReader analyzer;
	public final Context context;
	
	public VideoSourceBase(MediaInfoReader analyzer, Context context) {
		this.analyzer = analyzer;
		this.context = context;
	}
	
	@Override
	public CompressMetadataBundle getVideoInfo(Uri uri) {
		MediaInfoRequest input = new MediaInfoRequest(new MediaSource(uri), true, true, true, null);
		MediaInfo result = analyzer.read(input);
		long fileSizeInBytes;
		// try-with-resources closes the descriptor after the size is read; a size of -1, which
		// getStatSize gives for something that is not a file, becomes an IllegalArgumentException,
		// and the IOException catch does not intercept it.
		try (ParcelFileDescriptor parcelFileDescriptor = UiUtils.openFileDescriptor(context, uri, "r")) {
			fileSizeInBytes = parcelFileDescriptor.getStatSize();
			if (fileSizeInBytes == -1) {
				throw new IllegalArgumentException("uri is not a file. uri=" + uri);
			}
		}
		catch (IOException e) {
			// A failure to open or close the uri surfaces as an unchecked exception, so callers
			// face no checked IOException.
			throw new RuntimeException("Could not open uri for reading. uri=" + uri);
		}
		OriginalVideoMetadata metadata = new OriginalVideoMetadata(uri,
																   fileSizeInBytes,
																   result.width,
																   result.height,
																   result.bitRate);
		List<TargetVideoResolution> resolutions = new ArrayList<>();
		// Multiplying before dividing keeps the integer math from collapsing to zero: a 1920 by
		// 1080 video gives 640 by 360 for small and 1280 by 720 for medium before alignDimension,
		// and large keeps the full size.
		resolutions.add(new TargetVideoResolution(
				UiUtils.alignDimension(metadata.width*1/3),
				UiUtils.alignDimension(metadata.height*1/3),
				context.getString(R.string.small),
				"small"));
		resolutions.add(new TargetVideoResolution(
				UiUtils.alignDimension(metadata.width*2/3),
				UiUtils.alignDimension(metadata.height*2/3),
				context.getString(R.string.medium),
				"medium"));
		resolutions.add(new TargetVideoResolution(
				UiUtils.alignDimension(metadata.width),
				UiUtils.alignDimension(metadata.height),
				context.getString(R.string.large),
				"large"));
		
		
		List<TargetVideoQuality> qualities = new ArrayList<>();
		qualities.add(new TargetVideoQuality(
				context.getString(R.string.low),
				50,
				"low")
		);
		qualities.add(new TargetVideoQuality(
				context.getString(R.string.medium),
				70,
				"medium")
		);
		qualities.add(new TargetVideoQuality(
				context.getString(R.string.high),
				90,
				"high")
		);
		// The custom option is bounded by the closed range 50 to 90, both ends included, which
		// matches the low and high presets.
		qualities.add(new CustomTargetVideoQuality(
				context.getString(R.string.custom),
				Range.closed(50, 90))
		);
		TargetOptions targetOptions = new TargetOptions(resolutions, qualities);
		return new CompressMetadataBundle(metadata, targetOptions);
	}
}
