/*
 * A mutable box around one Drawable, so code can swap in a wrapped or tinted copy and read the
 * result back.
 */
package common.ui.drawable;

import android.graphics.drawable.Drawable;

/** A drawable being changed (wrapped, tinted) before it is set back. */
public class DrawableHolder {

    public Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
