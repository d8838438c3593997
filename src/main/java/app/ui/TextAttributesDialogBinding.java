package app.ui;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

public final class TextAttributesDialogBinding extends DialogTextAttributesBinding {

    public final TextInputEditText editText;

    public TextAttributesDialogBinding(NestedScrollView root, TextInputEditText editText) {
        super(root, editText);
        this.editText = editText;
    }
}
