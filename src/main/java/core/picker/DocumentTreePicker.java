/*
 * Implements ResultPicker for folders: createIntent asks the system for a document tree, and
 * parseResult turns the returned activity result into the picked tree's Uri.
 */
package core.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Optional;

/** Picks a folder through the system's document tree picker. */
public class DocumentTreePicker implements ResultPicker<Uri> {

    @Override
    public Intent createIntent() {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
    }

    @Override
    public Optional<Uri> parseResult(int resultCode, Intent data) {
        // Empty when the user cancels, when no data Intent came back, or when the Intent carries
        // no Uri.
        return resultCode == Activity.RESULT_OK && data != null ? Optional.ofNullable(data.getData()) : Optional.empty();
    }
}
