/*
 * Wraps a drawable resource id as an app Icon, taking all of its behaviour from the library's
 * drawable icon.
 */
package app.common.resource.icon;

/**
 * An icon from a drawable resource (see lib.commons.android.base.core.icon.drawable.DrawableIcon).
 */
public class DrawableIcon extends lib.commons.android.base.core.icon.drawable.DrawableIcon implements Icon {

    public DrawableIcon(int drawableResId) {
        super(drawableResId);
    }
}
