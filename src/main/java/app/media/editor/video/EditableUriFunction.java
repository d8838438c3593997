/*
 * Maps a recording's uri to itself wrapped in an Optional, so every uri counts as editable.
 */
package app.media.editor.video;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

/** The recording's uri for the video editor (every saved recording can be edited). */
public final class EditableUriFunction implements Function<Uri, Optional<Uri>> {

    public static final EditableUriFunction INSTANCE = new EditableUriFunction();

    @Override
    public Optional<Uri> apply(Uri uri) {
        // Optional.of throws NullPointerException on a null uri, so the result is never empty.
        return Optional.of(uri);
    }
}
