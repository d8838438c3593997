/*
 * Pairs the spec to save with a supplier of a replacement spec; BitmapSaveOperation calls the
 * supplier only after its first attempt has failed, so the replacement is built lazily.
 */
package lib.android.commons.core.common.media.saver;

import app.common.android.lib.core.media.MediaRepository;
import java.util.function.Supplier;
import lib.commons.android.mediastore.MediaFileSpec;

/**
 * A file to save, and where to save it instead when its place cannot be written.
 */
public class MediaSaveRequest {
    public final MediaFileSpec spec;
    public final Supplier<MediaFileSpec> fallback;

    public MediaSaveRequest(MediaFileSpec spec, MediaRepository repository, Supplier<MediaFileSpec> fallback) {
        this.spec = spec;
        this.fallback = fallback;
    }
}
