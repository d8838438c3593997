/*
 * Adapts the item_video_frame views to ItemFrameBinding. The constructor takes deleteFrame before
 * frame but passes frame first to the superclass; changing either order would bind the badge and
 * the image the wrong way round.
 */
package app.main.core.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ItemFrameBinding;

/** View binding of item_video_frame: frame is the image, delete_frame the badge. */
public final class ItemVideoFrameBinding extends ItemFrameBinding {

    public ItemVideoFrameBinding(ConstraintLayout rootView, AppCompatImageView deleteFrame, AppCompatImageView frame, ProgressBar progressBar) {
        super(rootView, frame, deleteFrame, progressBar);
    }
}
