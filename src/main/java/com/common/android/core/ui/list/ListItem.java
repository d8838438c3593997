/*
 * Contract for list rows: each row reports its ViewType, and binding is optional because the
 * default bind does nothing.
 */
package com.common.android.core.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import common.ui.list.ViewType;

/**
 * An item of a list: its view type and how it binds to its view holder.
 */
public interface ListItem {

    ViewType getViewType();

    /** Items bound through a data-binding view type need not override this. */
    default <VH extends RecyclerView.ViewHolder> void bind(VH viewHolder, int position) {
    }
}
