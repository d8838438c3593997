/*
 * Reads the "method" string extra of an intent, which is null when the extra is absent; INSTANCE
 * is the shared stateless one.
 */
package app.capture.ui;

import android.content.Intent;

import java.util.function.Function;

/**
 * Where a screenshot request came from (the "method" extra), for analytics.
 */
public final class SourceExtractor implements Function<Intent, String> {
    public static final SourceExtractor INSTANCE = new SourceExtractor();

    @Override
    public String apply(Intent intent) {
        return intent.getStringExtra("method");
    }
}
