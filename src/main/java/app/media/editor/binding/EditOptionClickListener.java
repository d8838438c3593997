/*
 * Sends both plain clicks and list-item clicks on an option row down one path: find the adapter
 * item for the view, then hand it to an ApplyResultConsumer built on the holder.
 */
package app.media.editor.binding;

import android.view.View;

import com.common.android.core.ui.list.ListItem;
import com.common.android.core.ui.list.OnItemClickListener;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import lib.commons.android.kit.core.recycler.ItemsAdapter;

/**
 * The holder's adapter and fragment are read on every click, so both must be ready before the
 * first tap.
 */
public final class EditOptionClickListener implements View.OnClickListener, OnItemClickListener {
    public final ImageOptionsHolder holder;

    public EditOptionClickListener(ImageOptionsHolder holder) {
        this.holder = holder;
    }

    /**
     * Looks up the item bound to the clicked view in recyclerView. If none matches, the click does
     * nothing.
     */
    @Override
    public final void onClick(View view) {
        ItemsAdapter adapter = holder.adapter;
        EditImageFragment fragment = holder.fragment;
        adapter.findItem(view, fragment.getBinding().recyclerView).ifPresent(new ApplyResultConsumer(holder));
    }

    /** The option strip reports a tap on a row as an item click. */
    @Override
    public void onItemClick(View view, int position, ListItem item) {
        // Position and item are ignored; the item is found again from the view.
        onClick(view);
    }
}
