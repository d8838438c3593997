/*
 * Subclass of ItemAdapter that adds nothing, passing the item list and the ViewTypeFactory
 * registry unchanged to the base adapter.
 */
package com.toolkit.android.core.util.list.adapter;

import com.toolkit.android.core.util.list.ViewTypeFactory;

import app.commons.recycler.ItemAdapter;
import common.ui.list.ItemList;

/** The ItemAdapter under the name the frame extractor uses. */
public class ItemListAdapter extends ItemAdapter {

    public ItemListAdapter(ItemList itemList, ViewTypeFactory viewTypes) {
        super(itemList, viewTypes);
    }
}
