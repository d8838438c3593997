/*
 * Hand-written view binding for the delete dialog. It only stores the six views passed to its
 * constructor, and getRoot returns the top ConstraintLayout. Nothing here inflates the layout or
 * looks up views, so whoever builds it must pass the matching views.
 */
package modules.app.screenshot.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_delete_media.
 */
public final class DeleteMediaBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButton cancelDeletion;
    public final ProgressBar progressBarDeleteMedia;
    public final MaterialTextView textDelete;
    public final MaterialTextView textMax;
    public final MaterialTextView textMin;

    /**
     * No argument is checked for null.
     */
    public DeleteMediaBinding(ConstraintLayout rootView, MaterialButton cancelDeletion, ProgressBar progressBarDeleteMedia,
                              MaterialTextView textDelete, MaterialTextView textMax, MaterialTextView textMin) {
        this.rootView = rootView;
        this.cancelDeletion = cancelDeletion;
        this.progressBarDeleteMedia = progressBarDeleteMedia;
        this.textDelete = textDelete;
        this.textMax = textMax;
        this.textMin = textMin;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
