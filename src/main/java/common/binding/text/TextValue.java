/*
 * A strategy that sets a TextView's text; DEFAULT clears the text by setting null.
 */
package common.binding.text;

import android.widget.TextView;

/**
 * A text that a binding shows in a TextView.
 */
public interface TextValue {

    TextValue DEFAULT = textView -> textView.setText(null);

    void applyTo(TextView textView);
}
