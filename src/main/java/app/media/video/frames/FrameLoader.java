/*
 * A frame source that can also extract the frame at a given time and return its uri, if any.
 */
package app.media.video.frames;

import android.net.Uri;

import com.common.android.core.media.frames.VideoFrameSource;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public interface FrameLoader extends VideoFrameSource {
	
	Optional<Uri> loadFrame(long time, TimeUnit unit);
}
