package c.i;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Shrunk holder of merged statics: {@code N} is the data-binding adapter for android:text (sets the
 * text only when it changed), {@code W} is DrawableCompat.wrap.
 */
public final class a {
    public static void N(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }

    public static Drawable W(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
