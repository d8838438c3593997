/*
 * Builds an ItemTypeRegistry from the given view types, passing them on unchanged to its
 * constructor.
 */
package lib.common.list.binding;

import com.shared.library.android.commons.recycler.ItemTypeRegistry;

import common.ui.list.ViewType;

/**
 * The row kinds of a simple list.
 */
public class ItemBinder extends ItemTypeRegistry {

    public ItemBinder(ViewType... viewTypes) {
        super(viewTypes);
    }
}
