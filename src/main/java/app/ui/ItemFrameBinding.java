/*
 * Holds one frame row's root, frame image, badge and progress bar as passed in, and getRoot
 * returns that root. The class is not final, so a subclass can extend it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/** A frame row: the frame image, the badge shown once it is saved, and the loading indicator. */
public class ItemFrameBinding implements ViewBinding {

    public final View rootView;
    public final ImageView image;
    public final ImageView badge;
    public final ProgressBar progress;

    public ItemFrameBinding(View rootView, ImageView image, ImageView badge, ProgressBar progress) {
        this.rootView = rootView;
        this.image = image;
        this.badge = badge;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
