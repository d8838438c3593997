/*
 * Implementations receive both the row view and the list, and answer with an Optional rather than
 * null.
 */
package lib.commons.android.kit.core.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that can tell which of its items a row view shows.
 */
public interface ItemsAdapter {

    java.util.Optional<Object> findItem(View view, RecyclerView list);
}
