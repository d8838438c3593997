/*
 * Compares list items for DiffUtil, using equals both for identity and for contents. As a result,
 * an item whose contents change counts as removed and inserted rather than updated.
 */
package lib.commons.android.base.core.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.common.android.core.ui.list.ListItem;

/** Items are the same when they are equal. */
public class ItemDiffCallback extends DiffUtil.ItemCallback<ListItem> {

    /**
     * Returns a new instance on each call.
     */
    public static ItemDiffCallback create() {
        return new ItemDiffCallback();
    }

    @Override
    public boolean areItemsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
        return oldItem.equals(newItem);
    }
}
