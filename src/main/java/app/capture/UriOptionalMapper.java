/*
 * Maps an Intent to an Optional holding its data Uri, which is empty when the intent has no data.
 * The argument must be an Intent, and one shared instance is exposed.
 */
package app.capture;

import android.content.Intent;

import java.util.Optional;
import java.util.function.Function;

public final class UriOptionalMapper implements Function {
    public static final UriOptionalMapper INSTANCE = new UriOptionalMapper();

    @Override
    public final Object apply(Object obj) {
        return Optional.ofNullable(((Intent) obj).getData());
    }
}
