/*
 * Holds the views of the edit video options layout as fields, so callers reach them directly
 * instead of looking them up by id; getRoot hands back the outer ConstraintLayout.
 */
package core.screenshot.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of fragment_edit_video_options. */
public final class EditVideoOptionsBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * The options grid; OptionSpanSizeLookup reads this view's adapter item count each time it
     * sizes a cell.
     */
    public final RecyclerView editVideoOptions;
    public final Guideline editVideoOptionsGuideline;
    public final ConstraintLayout content;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView videoFrame;

    public EditVideoOptionsBinding(ConstraintLayout rootView, RecyclerView editVideoOptions, Guideline editVideoOptionsGuideline,
                                   ConstraintLayout content, MaterialToolbar toolbar, AppCompatImageView videoFrame) {
        this.rootView = rootView;
        this.editVideoOptions = editVideoOptions;
        this.editVideoOptionsGuideline = editVideoOptionsGuideline;
        this.content = content;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
    }

    /**
     * getRoot returns rootView, the outermost layout, not the inner content layout; that outer
     * view is the one to attach or return as the screen's view.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
