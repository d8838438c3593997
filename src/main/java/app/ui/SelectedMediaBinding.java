/*
 * Abstract data binding for an image cell: stores the image view passed in and exposes item as a
 * plain mutable field, with binding logic left to the subclass.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.media.grid.actions.ImageMediaItem;

/** The grid's image cell (item_image); the subclass assigns item for variable id 5. */
public abstract class SelectedMediaBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public ImageMediaItem item;

    public SelectedMediaBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
