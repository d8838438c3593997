/*
 * Its single method takes the uri of the image that the crop step should open.
 */
package app.media.editor.binding;

import android.net.Uri;

/**
 * The image editor screen as its options see it.
 */
public interface EditImageView {

    void navigateToCrop(Uri uri);
}
