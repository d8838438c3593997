/*
 * Describes one row kind. The default bind casts the item to ListItem and lets it bind itself, so
 * a type that relies on the default must only receive ListItems, or a ClassCastException follows.
 */
package common.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.android.core.ui.list.ListItem;

/**
 * A kind of list row: its value (the adapter's view type) and how its view holder is made and bound.
 */
public interface ViewType {

    int getValue();

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    default void bind(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        ((ListItem) item).bind(viewHolder, position);
    }
}
