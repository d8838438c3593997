/*
 * Holds a string resource id; applyTo hands it to the TextView, which resolves and shows the
 * string then.
 */
package app.common.resource.text;

import android.widget.TextView;

/**
 * A text given by its string resource.
 */
public class StringResText implements Text {

    public final int stringRes;

    public StringResText(int stringRes) {
        this.stringRes = stringRes;
    }

    @Override
    public void applyTo(TextView textView) {
        textView.setText(stringRes);
    }
}
