/*
 * Builds an ItemAdapter with its own empty item list and type registry. Every item click is sent
 * on to clickListener with only the view.
 */
package lib.commons.android.kit.core.recycler;

import android.view.View;

import app.commons.recycler.ItemAdapter;
import common.ui.list.ItemList;
import common.ui.list.SimpleViewType;
import com.shared.library.android.commons.recycler.ItemTypeRegistry;

/**
 * An ItemAdapter over rows of one data-binding layout whose row clicks go to a plain click
 * listener (which finds the row's item with findItem).
 */
public class LayoutItemsAdapter extends ItemAdapter {

    public View.OnClickListener clickListener;

    public LayoutItemsAdapter() {
        super(new ItemList(), new ItemTypeRegistry());
        // clickListener is read when a click happens, so it must be set before the first click, or
        // that click throws a NullPointerException.
        itemClickListener = (view, position, item) -> clickListener.onClick(view);
    }

    public static LayoutItemsAdapter create(int layoutResId, int variableId) {
        LayoutItemsAdapter adapter = new LayoutItemsAdapter();
        // Every row gets this one view type, with value 0, built from the given layout and
        // variable id.
        adapter.defaultViewType = new SimpleViewType(0, layoutResId, variableId);
        return adapter;
    }
}
