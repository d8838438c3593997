/*
 * Each implementation decides how to load its own image into the view it is given.
 */
package common.binding.image;

import android.widget.ImageView;

/**
 * An image to show: a drawable resource, a loaded drawable or a media thumbnail.
 */
public interface PreferenceIcon {

    void applyTo(ImageView imageView);
}
