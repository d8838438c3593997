/*
 * Applies a PreferenceIcon to an ImageView. A null icon sets a null drawable, so a reused view
 * does not keep its previous image.
 */
package common.binding.image;

import android.widget.ImageView;

/**
 * Binds an icon to an image view; no icon clears it.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void setIcon(ImageView imageView, PreferenceIcon icon) {
        if (icon == null) {
            imageView.setImageDrawable(null);
        } else {
            icon.applyTo(imageView);
        }
    }
}
