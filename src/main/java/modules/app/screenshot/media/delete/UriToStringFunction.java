/*
 * Shared stateless function turning a Uri into its toString form; a null uri throws
 * NullPointerException.
 */
package modules.app.screenshot.media.delete;

import android.net.Uri;

import java.util.function.Function;

public final class UriToStringFunction implements Function<Uri, String> {

    public static final UriToStringFunction INSTANCE = new UriToStringFunction();

    @Override
    public String apply(Uri uri) {
        return uri.toString();
    }
}
