/*
 * Adapts a long-click handler to the click callback: onItemClick passes every argument unchanged
 * to onItemLongClick, the only method an implementer writes.
 */
package com.common.android.core.ui.list;

import android.view.View;

/** A row listener under the name (and method name) of long presses; the adapter calls it on clicks. */
public interface OnItemLongClickListener extends OnItemClickListener {

    void onItemLongClick(View view, int position, ListItem item);

    @Override
    default void onItemClick(View view, int position, ListItem item) {
        onItemLongClick(view, position, item);
    }
}
