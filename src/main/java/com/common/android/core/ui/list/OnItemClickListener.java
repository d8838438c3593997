/*
 * Single-method callback that receives the clicked view, its position and the item bound there.
 */
package com.common.android.core.ui.list;

import android.view.View;

/**
 * A click on a list item (or on one of its child views).
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position, ListItem item);
}
