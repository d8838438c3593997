/*
 * The nested Optional separates three outcomes: outer empty for any result other than RESULT_OK,
 * inner empty for success without a uri or without data, and both present for a picked uri.
 */
package modules.library.android.commons.core.result;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Optional;

/**
 * Reads a picker's result: present when the user picked (RESULT_OK), holding the picked uri if
 * the result carries one.
 */
public class ActivityResultHandler {

    public Optional<Optional<Uri>> handle(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return Optional.empty();
        }
        return Optional.of(Optional.ofNullable(data == null ? null : data.getData()));
    }
}
