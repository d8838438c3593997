/*
 * The completion callback for importing the watermark image. It only logs the spec's name together
 * with the imported item, and it never uses the view model it holds.
 */
package app.watermark.settings.image;

import app.common.android.lib.core.media.MediaItem;
import lib.common.core.function.Callback;
import lib.commons.android.mediastore.MediaFileSpec;

/**
 * Told when the picked watermark image has been copied into the screenshot folder.
 */
public final class ImageCompleteCallback implements Callback<MediaItem> {
    public final ImageWatermarkViewModel viewModel;
    public final MediaFileSpec settings;

    public ImageCompleteCallback(ImageWatermarkViewModel viewModel, MediaFileSpec settings) {
        this.viewModel = viewModel;
        this.settings = settings;
    }

    /**
     * The item is formatted through its toString, so what the log shows depends on how MediaItem
     * formats itself.
     */
    @Override
    public void accept(MediaItem item) {
        timber.log.Timber.i("watermark image %s imported as %s", settings.name, item);
    }
}
