package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.media.editor.binding.EditOptionModel;

/**
 * Base binding for a row with an icon and a title. The row is filled from an EditOptionModel
 * that the implementation receives through setVariable() with id 1.
 */
public abstract class MediaItemBinding extends ViewDataBinding {

    /**
     * While this is null, the implementation shows no icon and the default title.
     */
    public EditOptionModel viewModel;

    public final AppCompatImageView iconView;

    public final MaterialTextView titleView;

    public MediaItemBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            AppCompatImageView iconView,
                            MaterialTextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.titleView = titleView;
    }
}
