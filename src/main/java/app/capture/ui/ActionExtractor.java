/*
 * Maps an intent to its action string, which is null when the intent has none; INSTANCE is the
 * shared stateless one.
 */
package app.capture.ui;

import android.content.Intent;

import java.util.function.Function;

public final class ActionExtractor implements Function<Intent, String> {
    public static final ActionExtractor INSTANCE = new ActionExtractor();

    @Override
    public String apply(Intent intent) {
        return intent.getAction();
    }
}
