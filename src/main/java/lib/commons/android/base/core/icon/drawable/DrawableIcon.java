/*
 * Holds either a drawable resource id or a ready Drawable, and applies it to ImageViews as a
 * PreferenceIcon. getDrawable prefers the held drawable and otherwise loads the resource with the
 * given context on each call. tint and toIcon build a new icon around a tinted drawable.
 */
package lib.commons.android.base.core.icon.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import common.binding.image.PreferenceIcon;

/**
 * An icon from a drawable resource, or an already loaded (e.g. tinted) drawable.
 */
public class DrawableIcon implements PreferenceIcon {

    public final int drawableResId;
    public final Drawable drawable;

    /**
     * The drawable stays null, so getDrawable loads the resource every time it is asked.
     */
    public DrawableIcon(int drawableResId) {
        this.drawableResId = drawableResId;
        this.drawable = null;
    }

    public DrawableIcon(Drawable drawable) {
        // The id 0 is never looked up here, because getDrawable checks the drawable first.
        this.drawableResId = 0;
        this.drawable = drawable;
    }

    public Drawable getDrawable(Context context) {
        return drawable != null ? drawable : AppCompatResources.getDrawable(context, drawableResId);
    }

    /** This icon's drawable, tinted with the colour. */
    public DrawableIcon tint(Context context, int color) {
        // mutate is called before tinting so the tint does not spread to other drawables that
        // share this resource's state.
        Drawable tinted = DrawableCompat.wrap(getDrawable(context).mutate());
        DrawableCompat.setTint(tinted, color);
        return new DrawableIcon(tinted);
    }

    /**
     * Same as tint; the colour is applied the same way.
     */
    public DrawableIcon toIcon(Context context, int color) {
        return tint(context, color);
    }

    @Override
    public void applyTo(ImageView imageView) {
        imageView.setImageDrawable(getDrawable(imageView.getContext()));
    }
}
