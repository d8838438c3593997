/*
 * Maps each ViewType's integer value to the type in a SparseArray; both constructors fill it
 * through add, add registers further kinds later, and get turns a value from the adapter back into
 * its type.
 */
package com.shared.library.android.commons.recycler;

import android.util.SparseArray;

import java.util.Map;

import common.ui.list.ViewType;

/**
 * The row kinds an adapter knows by value. Kinds of items shown later are added as they appear.
 */
public class ItemTypeRegistry {

    /**
     * Keyed by getValue(), so two types with the same value keep only the one added last.
     */
    public final SparseArray<ViewType> types = new SparseArray<>();

    public ItemTypeRegistry(ViewType... viewTypes) {
        for (ViewType viewType : viewTypes) {
            add(viewType);
        }
    }

    public ItemTypeRegistry(Map<Integer, ? extends ViewType> viewTypes) {
        for (ViewType viewType : viewTypes.values()) {
            add(viewType);
        }
    }

    public static ItemTypeRegistry getInstance() {
        return new ItemTypeRegistry();
    }

    public void add(ViewType viewType) {
        types.put(viewType.getValue(), viewType);
    }

    public ViewType get(int value) {
        // Gives null for a value that was never added.
        return types.get(value);
    }
}
