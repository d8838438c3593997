/*
 * Abstract data binding for a header row; it holds no views of its own, only the item field that
 * the subclass sets and binds.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.media.grid.actions.MediaGroupHeader;

/** The grid's day header (item_header); the subclass assigns item for variable id 4. */
public abstract class SubtitleBinding extends ViewDataBinding {

    public MediaGroupHeader item;

    public SubtitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
