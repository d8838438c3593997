/*
 * Subclass of ItemTypeRegistry that adds nothing; its constructor passes the view types straight
 * to the varargs registry constructor.
 */
package com.toolkit.android.core.util.list;

import com.shared.library.android.commons.recycler.ItemTypeRegistry;

import common.ui.list.ViewType;

/** The ItemTypeRegistry under the name the frame extractor uses. */
public class ViewTypeFactory extends ItemTypeRegistry {

    public ViewTypeFactory(ViewType... viewTypes) {
        super(viewTypes);
    }
}
