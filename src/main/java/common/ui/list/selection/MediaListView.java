/*
 * Couples an ItemAdapter with a SelectionTracker keyed by uri. keyProvider maps positions to keys
 * and keys back to positions. The tracker's observer rebinds a row whose selection changed, and
 * onBindViewHolder marks selected rows activated and installs the tap and long-press listeners.
 * setItems drops selections whose items have left the list. The ViewTypeResolver supplies both the
 * registry of row kinds and the kind at each position.
 */
package common.ui.list.selection;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.selection.DefaultSelectionTracker;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.common.android.core.ui.list.ListItem;

import app.commons.recycler.ItemAdapter;
import app.media.grid.actions.MediaGridItem;
import common.ui.list.ItemList;
import common.ui.list.ViewTypeResolver;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * The media grid's adapter with multi-selection: media items are keyed by their uri (headers have
 * no key); a long press selects an item, and while anything is selected a tap toggles an item
 * instead of opening it. Selected cells are shown activated.
 */
public class MediaListView extends ItemAdapter<ListItem> {

    public final ViewTypeResolver viewTypeResolver;
    public final SelectionTracker<Uri> selectionTracker = new DefaultSelectionTracker<>();
    /**
     * SCOPE_MAPPED means any position can be mapped to its key. getKey returns null for rows that
     * are not MediaGridItem, and onBindViewHolder treats those rows as unselectable.
     */
    public final ItemKeyProvider<Uri> keyProvider = new ItemKeyProvider<Uri>(ItemKeyProvider.SCOPE_MAPPED) {
        @Override
        public Uri getKey(int position) {
            Object item = getItem(position);
            return item instanceof MediaGridItem ? ((MediaGridItem) item).getUri() : null;
        }

        @Override
        public int getPosition(Uri key) {
            // Scans linearly, so each lookup grows with the item count, and a key not in the list
            // gives NO_POSITION.
            for (int i = 0; i < getItemCount(); i++) {
                if (key.equals(getKey(i))) {
                    return i;
                }
            }
            return RecyclerView.NO_POSITION;
        }
    };
    public final ItemLookup itemLookup = new ItemLookup();
    public View.OnClickListener onItemClick;

    public MediaListView(ViewTypeResolver viewTypeResolver) {
        super(new ItemList(), viewTypeResolver.createRegistry());
        this.viewTypeResolver = viewTypeResolver;
        // Rebinds only the affected row when a key is selected or deselected, and skips keys whose
        // items are no longer present.
        selectionTracker.addObserver(new SelectionTracker.SelectionObserver<Uri>() {
            @Override
            public void onItemStateChanged(Uri key, boolean selected) {
                int position = keyProvider.getPosition(key);
                if (position != RecyclerView.NO_POSITION) {
                    notifyItemChanged(position);
                }
            }
        });
    }

    public void setItems(List<? extends ListItem> items) {
        // Submits first so that getPosition sees the new items. With selection {a, b} and a new
        // list holding only a, b maps to NO_POSITION and is deselected.
        submitItems(items);
        List<Uri> gone = new ArrayList<>();
        for (Uri key : selectionTracker.getSelection()) {
            if (keyProvider.getPosition(key) == RecyclerView.NO_POSITION) {
                gone.add(key);
            }
        }
        // Deselecting notifies the observer, which skips these keys because they no longer have a
        // position.
        selectionTracker.setItemsSelected(gone, false);
    }

    public void refresh() {
        // Rebinds every row, which also reapplies the activated states and click listeners.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Asks the resolver for each position; the value returned must be one of the kinds
        // registered through createRegistry.
        return viewTypeResolver.getViewType(this, position).getValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds the content first, then applies the selection state and listeners on top of it.
        super.onBindViewHolder(holder, position);
        Uri key = keyProvider.getKey(position);
        // Runs on every bind, headers included, so a reused view never keeps a previous row's
        // activated state.
        holder.itemView.setActivated(key != null && selectionTracker.isSelected(key));
        // Rows without a key get no tap or long-press listeners from here.
        if (key == null) {
            return;
        }
        // The key is fixed at bind time, but hasSelection is read at tap time, so the same row
        // opens while nothing is selected and toggles once anything is selected.
        holder.itemView.setOnClickListener(view -> {
            if (selectionTracker.hasSelection()) {
                toggle(key);
            } else if (onItemClick != null) {
                onItemClick.onClick(view);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            // Returning true consumes the long press, so no tap follows it.
            toggle(key);
            return true;
        });
    }

    private void toggle(Uri key) {
        if (selectionTracker.isSelected(key)) {
            selectionTracker.deselect(key);
        } else {
            selectionTracker.select(key);
        }
    }

    /** Finds the item whose row holds a view. */
    public class ItemLookup {

        public Optional<Object> findItem(View view, RecyclerView recyclerView) {
            RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
            // getBindingAdapterPosition gives NO_POSITION while the row is being removed or its
            // data is pending, and then no item is returned.
            int position = holder == null ? RecyclerView.NO_POSITION : holder.getBindingAdapterPosition();
            return position == RecyclerView.NO_POSITION ? Optional.empty() : Optional.ofNullable(getItem(position));
        }
    }
}
