package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Replacement for the data-binding adapters (not served): the adapter for android:text that the
 * generated bindings call.
 */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text only when it changed. */
    public static void setText(TextView view, CharSequence text) {
        // Ignores span-only changes, unlike the library's Spanned check.
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
