/*
 * Wraps the list an adapter is given. The no-argument constructor starts with an empty ArrayList,
 * and a list passed in is kept as that same reference.
 */
package common.ui.list;

import com.common.android.core.ui.list.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The items an adapter shows.
 */
public class ItemList {

    public final List<ListItem> items;

    public ItemList() {
        this(new ArrayList<>());
    }

    public ItemList(List<ListItem> items) {
        this.items = items;
    }
}
