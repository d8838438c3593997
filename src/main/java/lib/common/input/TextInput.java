/*
 * Attached to a text field as a TextWatcher, it copies the field's whole content into text after
 * each edit; the other two callbacks do nothing.
 */
package lib.common.input;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the text typed into the field it watches. */
public class TextInput implements TextWatcher {

    /**
     * Null until the first edit arrives, then it holds the full current text rather than only the
     * change.
     */
    public String text;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
    }
}
