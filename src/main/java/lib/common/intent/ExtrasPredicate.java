/*
 * Tests an intent for the presence of each listed extra key using hasExtra, so the extras' values
 * are never read.
 */
package lib.common.intent;

import android.content.Intent;

import java.util.function.Predicate;

import java.util.List;

/** An intent that carries every one of the extras. */
public final class ExtrasPredicate implements Predicate<Intent> {

    public final List<String> keys;

    public ExtrasPredicate(List<String> keys) {
        this.keys = keys;
    }

    @Override
    public boolean test(Intent intent) {
        // A null intent fails; an empty key list passes any non-null intent.
        if (intent == null) {
            return false;
        }
        for (String key : keys) {
            if (!intent.hasExtra(key)) {
                return false;
            }
        }
        return true;
    }
}
