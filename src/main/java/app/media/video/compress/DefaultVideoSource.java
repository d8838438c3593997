/*
 * Compresses one video into a newly created media entry and returns the published entry's Uri. The
 * entry is inserted before compression so the compressor has an output Uri to write to. The target
 * bit rate is a percentage of the source bit rate, and the target size comes from the chosen
 * resolution.
 */
package app.media.video.compress;

import android.content.Context;
import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.common.android.core.media.compress.CompressionProgressListener;
import com.common.android.core.media.info.MediaInfoReader;

import app.common.android.lib.core.media.MediaRepository;
import app.common.base.prefs.AppSettings;
import app.common.media.compress.VideoCompressor;
import app.storage.MediaFileFactory;
import lib.commons.android.mediastore.MediaFileSpec;
import utils.CollectionUtils;

/**
 * Compresses into a new video in the recordings folder: a pending entry is created, written by
 * the compressor and published, or deleted when compression fails (then the result is null).
 */
public class DefaultVideoSource extends VideoSourceBase {

    /** Used when the source does not tell its bit rate. */
    public static final int DEFAULT_BIT_RATE = 2_000_000;

    public final VideoCompressor compressor;
    public final AppSettings settings;
    public final MediaRepository repository;

    public DefaultVideoSource(VideoCompressor compressor, Context context, AppSettings settings, MediaRepository repository) {
        super(new MediaInfoReader(context), context);
        this.compressor = compressor;
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public Uri compress(OriginalVideoMetadata metadata, TargetVideoResolution targetResolution, TargetVideoQuality targetQuality,
                       CompressionProgressListener callback) {
        // The output gets a fresh file name on every call, so repeated compressions never reuse an
        // entry.
        MediaFileSpec spec = new MediaFileFactory(context, settings).create(MediaType.VIDEO, CollectionUtils.newFileName(), true).build();
        Uri output = repository.insert(spec);
        // A source reporting zero or a negative bit rate falls back to the default, e.g. 0 becomes
        // 2,000,000.
        int sourceBitRate = metadata.bitRate > 0 ? metadata.bitRate : DEFAULT_BIT_RATE;
        boolean compressed = false;
        try {
            // Dividing by 100 before multiplying keeps large bit rates within int range and drops
            // any remainder under 100. For example, 2,000,000 / 100 * 50 gives a target of
            // 1,000,000.
            compressed = compressor.compress(metadata.uri, output, targetResolution.width, targetResolution.height,
                    sourceBitRate / 100 * targetQuality.originalBitRatePercentage, callback);
        } finally {
            // This also runs when compress throws, so a failed or aborted run leaves no
            // half-written entry behind; the exception still propagates.
            if (!compressed) {
                repository.delete(output);
            }
        }
        // Publishing happens only after a successful compress; a false result returns null.
        return compressed ? repository.publish(MediaType.VIDEO, output) : null;
    }
}
