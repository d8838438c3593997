/*
 * Adds no behaviour of its own: it forwards the compressor, context, settings and repository, in
 * that order, to DefaultVideoSource's constructor.
 */
package app.media.video.compress;

import android.content.Context;

import app.common.android.lib.core.media.MediaRepository;
import app.common.base.prefs.AppSettings;
import app.common.media.compress.VideoCompressor;

/**
 * The compression screen's video source, as its factory builds it.
 */
public class CompressVideoViewModel extends DefaultVideoSource {

    public CompressVideoViewModel(VideoCompressor compressor, Context context, AppSettings settings, MediaRepository repository) {
        super(compressor, context, settings, repository);
    }
}
