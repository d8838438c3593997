/*
 * Builds the picker intent and reads its result; parseResult yields the same nested Optional as
 * ActivityResultHandler, built with map instead of a null check.
 */
package shared.core.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Optional;

/**
 * Picks one image with the system's content picker.
 */
public class MediaPicker {

    public Intent createIntent() {
        // CATEGORY_OPENABLE limits the choices to content that can be opened as a stream.
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    /** Empty when the pick was cancelled; else the picked uri, empty when the result holds none. */
    public Optional<Optional<Uri>> parseResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return Optional.empty();
        }
        return Optional.of(Optional.ofNullable(data).map(Intent::getData));
    }
}
