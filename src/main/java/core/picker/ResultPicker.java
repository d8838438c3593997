/*
 * Pairs the intent that starts a pick with the parser for the activity result that pick returns.
 */
package core.picker;

import android.content.Intent;

import java.util.Optional;

/** An intent to pick something and the parse of its result. */
public interface ResultPicker<T> {

    Intent createIntent();

    Optional<T> parseResult(int resultCode, Intent data);
}
