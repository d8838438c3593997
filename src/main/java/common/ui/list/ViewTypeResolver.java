/*
 * Holds a list's row kinds and, through subclasses, picks the kind for each position.
 * createRegistry gives the same kinds, in list order, to an ItemTypeRegistry for the adapter.
 */
package common.ui.list;

import app.commons.recycler.ItemAdapter;

import com.shared.library.android.commons.recycler.ItemTypeRegistry;

import java.util.List;

/** The row kinds of a list and which one the item at a position takes. */
public abstract class ViewTypeResolver {

    public final List<ViewType> viewTypes;

    protected ViewTypeResolver(List<ViewType> viewTypes) {
        this.viewTypes = viewTypes;
    }

    public ItemTypeRegistry createRegistry() {
        return new ItemTypeRegistry(viewTypes.toArray(new ViewType[0]));
    }

    public abstract ViewType getViewType(ItemAdapter<?> holder, int position);
}
