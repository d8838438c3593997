/*
 * Supplies the MediaFileSpec a screenshot is saved under by passing the held spec to the factory's
 * createWithoutFolder; the factory is asked again on every get, so changes behind it show on the
 * next call.
 */
package app.capture;

import app.media.loading.FolderSettingsFactory;
import java.util.function.Supplier;
import lib.commons.android.mediastore.MediaFileSpec;

/**
 * Where a screenshot goes: the chosen folder, else the default one.
 */
public class ScreenshotStorage implements Supplier<MediaFileSpec> {
    public final FolderSettingsFactory factory;
    public final MediaFileSpec spec;

    public ScreenshotStorage(FolderSettingsFactory factory, MediaFileSpec spec) {
        this.factory = factory;
        this.spec = spec;
    }

    @Override
    public MediaFileSpec get() {
        // The spec must be a FolderSettings, or this cast throws ClassCastException.
        return factory.createWithoutFolder((app.library.android.commons.support.mediastore.FolderSettings) spec);
    }
}
