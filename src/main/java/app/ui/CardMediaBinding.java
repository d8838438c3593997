/*
 * Abstract data binding for a video cell: the base stores the image view passed in and exposes
 * item as a plain mutable field, leaving binding logic to the subclass.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.media.grid.actions.VideoItem;

/** The grid's video cell (item_video); the subclass assigns item for variable id 6. */
public abstract class CardMediaBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public VideoItem item;

    public CardMediaBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
