/*
 * Builds an ItemAdapter with an empty list and registry, then sets one SimpleViewType as the
 * default, so every item that is not a ListItem with its own type is shown with that layout and
 * binding variable.
 */
package app.commons.recycler;

import com.shared.library.android.commons.recycler.ItemTypeRegistry;

import common.ui.list.ItemList;
import common.ui.list.SimpleViewType;

/**
 * An ItemAdapter over rows of one data-binding layout.
 */
public class SimpleItemAdapter extends ItemAdapter {

    public SimpleItemAdapter() {
        super(new ItemList(), new ItemTypeRegistry());
    }

    public static SimpleItemAdapter create(int layoutResId, int variableId) {
        SimpleItemAdapter adapter = new SimpleItemAdapter();
        adapter.defaultViewType = new SimpleViewType(0, layoutResId, variableId);
        return adapter;
    }
}
