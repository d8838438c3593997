/*
 * Subclass of MediaSlide with no state of its own; it passes uri and kind straight to the
 * superclass.
 */
package app.screenshot.core.media.slider;

import android.net.Uri;

import app.media.slider.MediaKind;
import lib.tools.screenshot.media.slider.MediaSlide;

/** A capture in MediaStore as a slider page. */
public class MediaItem extends MediaSlide {

    public MediaItem(Uri uri, MediaKind kind) {
        super(uri, kind);
    }
}
