/*
 * Icon that loads an image from a uri into an ImageView through Glide.
 */
package app.common.android.lib.core.icon.source;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import common.binding.image.PreferenceIcon;

/**
 * The thumbnail of a media item, loaded from its uri.
 */
public class UriPreferenceIcon implements PreferenceIcon {

    public final Uri uri;

    public UriPreferenceIcon(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void applyTo(ImageView imageView) {
        // Glide.with(imageView) ties the request to the view's host lifecycle, and a later load
        // into the same view replaces this one.
        Glide.with(imageView).load(uri).into(imageView);
    }
}
