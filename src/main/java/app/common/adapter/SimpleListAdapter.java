/*
 * ItemAdapter built on an ItemList and an ItemTypeRegistry. The create factory starts it with both
 * empty and a single default view type. That type binds one layout through one data-binding
 * variable.
 */
package app.common.adapter;

import com.shared.library.android.commons.recycler.ItemTypeRegistry;

import app.commons.recycler.ItemAdapter;
import common.ui.list.ItemList;
import common.ui.list.SimpleViewType;

/**
 * An ItemAdapter over a fixed list, or over rows of one data-binding layout.
 */
public class SimpleListAdapter extends ItemAdapter {

    public SimpleListAdapter(ItemList itemList, ItemTypeRegistry viewTypes) {
        super(itemList, viewTypes);
    }

    public static SimpleListAdapter create(int layoutResId, int variableId) {
        SimpleListAdapter adapter = new SimpleListAdapter(new ItemList(), new ItemTypeRegistry());
        // The view type id is 0. Items without a registered type of their own use this layout,
        // with variableId as the binding variable.
        adapter.defaultViewType = new SimpleViewType(0, layoutResId, variableId);
        return adapter;
    }
}
