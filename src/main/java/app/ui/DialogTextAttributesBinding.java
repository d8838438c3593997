/*
 * Plain holder pairing the text-attributes dialog's scrolling root with its one text input field;
 * it offers no getRoot.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of dialog_fragment_text_attributes.
 */
public class DialogTextAttributesBinding {

    public final NestedScrollView root;
    public final TextInputEditText textField;

    public DialogTextAttributesBinding(NestedScrollView root, TextInputEditText textField) {
        this.root = root;
        this.textField = textField;
    }
}
