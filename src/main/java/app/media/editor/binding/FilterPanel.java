/*
 * Holds the filter list for an edit fragment: an adapter built on the item_filter layout and a
 * shown flag that starts false. The constructor routes the adapter's clicks to
 * FilterPanelClickListener.
 */
package app.media.editor.binding;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import lib.commons.android.kit.core.recycler.LayoutItemsAdapter;

public class FilterPanel {

    public final EditImageFragment fragment;
    public final LayoutItemsAdapter filterAdapter = LayoutItemsAdapter.create(R.layout.item_filter, 3);
    public boolean filtersShown = false;

    public FilterPanel(EditImageFragment fragment) {
        this.fragment = fragment;
        this.filterAdapter.clickListener = new FilterPanelClickListener(this);
    }
}
