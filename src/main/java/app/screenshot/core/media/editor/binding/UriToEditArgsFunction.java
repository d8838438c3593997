/*
 * Turns a saved image Uri into the image editor's argument object, wrapped in an Optional that is
 * never empty.
 */
package app.screenshot.core.media.editor.binding;

import android.net.Uri;

import app.media.editor.binding.EditImageActivityArgs;
import app.media.editor.binding.UriToArgsFunction;
import java.util.Optional;
import java.util.function.Function;

/**
 * The image editor's arguments for a saved capture.
 */
public final class UriToEditArgsFunction implements Function<Uri, Optional<EditImageActivityArgs>> {
    public static final UriToEditArgsFunction INSTANCE = new UriToEditArgsFunction();

    @Override
    public Optional<EditImageActivityArgs> apply(Uri uri) {
        // Optional.of throws if UriToArgsFunction returns null, and the cast throws if it returns
        // another type. The same uri goes both into the constructor and into apply.
        return Optional.of((EditImageActivityArgs) new UriToArgsFunction(uri).apply(uri));
    }
}
