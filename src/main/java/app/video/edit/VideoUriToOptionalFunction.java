/*
 * Turns a possibly null Uri into an Optional. A present Uri is mapped through a VideoUriMapper
 * built with that same Uri; null gives an empty Optional.
 */
package app.video.edit;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class VideoUriToOptionalFunction implements Function {

	public static final VideoUriToOptionalFunction instance = new VideoUriToOptionalFunction();

	@Override
	public final Object apply(Object obj) {
		Uri uri = (Uri) obj;
		return Optional.ofNullable(uri)
				.map(new VideoUriMapper(uri));
	}
}
