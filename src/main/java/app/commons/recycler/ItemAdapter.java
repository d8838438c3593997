/*
 * Backs a RecyclerView with the mutable list inside an ItemList. submitItems replaces that list's
 * contents and reports the changes; getItemViewType picks each item's ViewType and registers it in
 * the ItemTypeRegistry; onCreateViewHolder looks the type up again by its int value;
 * onBindViewHolder lets the same type bind the row and then wires the click listeners.
 * RecyclerView asks for a position's view type before it creates a holder for it, so the registry
 * already holds every type that holder creation needs.
 */
package app.commons.recycler;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.common.android.core.ui.list.ListItem;
import com.common.android.core.ui.list.OnItemClickListener;
import com.shared.library.android.commons.recycler.ItemTypeRegistry;

import java.util.ArrayList;
import java.util.List;

import common.ui.list.ItemList;
import common.ui.list.ViewType;
import java.util.function.Consumer;

/**
 * Shows a list of items. Each item's view type makes and binds its row; items without one use
 * the adapter's default type. Clicks on a row, or on a child view of it, go to the listeners.
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements lib.commons.android.kit.core.recycler.ItemsAdapter {

    public final ItemList itemList;
    public final ItemTypeRegistry viewTypes;
    public final DiffUtil.ItemCallback<ListItem> diffCallback;
    public ViewType defaultViewType;
    public OnItemClickListener itemClickListener;
    /**
     * Maps a child view id to its listener; put replaces an earlier listener for the same id. The
     * map is read at bind time, so a listener added later reaches a row only when that row is
     * bound again.
     */
    public final SparseArray<OnItemClickListener> childClickListeners = new SparseArray<>();

    public ItemAdapter(ItemList itemList, ItemTypeRegistry viewTypes, DiffUtil.ItemCallback<ListItem> diffCallback) {
        this.itemList = itemList;
        this.viewTypes = viewTypes;
        this.diffCallback = diffCallback;
    }

    public ItemAdapter(ItemList itemList, ItemTypeRegistry viewTypes) {
        this(itemList, viewTypes, null);
    }

    public ItemAdapter(DiffUtil.ItemCallback<ListItem> diffCallback, ItemTypeRegistry viewTypes) {
        this(new ItemList(), viewTypes, diffCallback);
    }

    /**
     * Copies every type of the given registry into viewTypes up front, so they can be found before
     * getItemViewType registers them.
     */
    public ItemAdapter(ItemTypeRegistry registry, ItemTypeRegistry viewTypes) {
        this(new ItemList(), viewTypes);
        for (int i = 0; i < registry.types.size(); i++) {
            viewTypes.add(registry.types.valueAt(i));
        }
    }

    public ItemList getSource() {
        return itemList;
    }

    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        // Unchecked cast: if the caller picked the wrong T, the ClassCastException comes where the
        // result is used, not here.
        return (T) itemList.items.get(position);
    }

    @SuppressWarnings("unchecked")
    public void submitItems(List<? extends ListItem> items) {
        // Snapshot taken before the shared list is overwritten, so the diff compares old positions
        // against the new contents.
        List<ListItem> old = new ArrayList<>(itemList.items);
        itemList.items.clear();
        itemList.items.addAll(items);
        // Without an item callback every row is rebound; with one, only the positions that changed
        // are dispatched.
        if (diffCallback == null) {
            notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return itemList.items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areItemsTheSame(old.get(oldPosition), itemList.items.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areContentsTheSame(old.get(oldPosition), itemList.items.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    /** The item whose row holds the view (e.g. the clicked row), if the list shows one. */
    @Override
    public java.util.Optional<Object> findItem(View view, RecyclerView list) {
        RecyclerView.ViewHolder holder = list.findContainingViewHolder(view);
        // The holder's position is NO_POSITION when this adapter cannot place it, for example a
        // row being removed, and that gives empty instead of a stale item.
        int position = holder == null ? RecyclerView.NO_POSITION : holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? java.util.Optional.empty() : java.util.Optional.of(getItem(position));
    }

    public void setItems(List<? extends ListItem> items) {
        submitItems(items);
    }

    public void addChildClickListener(int viewId, OnItemClickListener listener) {
        childClickListeners.put(viewId, listener);
    }

    public void setOnItemViewClickListener(int viewId, Consumer<ListItem> listener) {
        addChildClickListener(viewId, (view, position, item) -> listener.accept(item));
    }

    private ViewType viewTypeOf(Object item) {
        ViewType viewType = item instanceof ListItem ? ((ListItem) item).getViewType() : null;
        // Items that are not ListItems, or that return no type, fall back to defaultViewType.
        return viewType != null ? viewType : defaultViewType;
    }

    @Override
    public int getItemCount() {
        return itemList.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ViewType viewType = viewTypeOf(getItem(position));
        // Registers the type here because onCreateViewHolder receives only its int value.
        viewTypes.add(viewType);
        return viewType.getValue();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewTypes.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        viewTypeOf(item).bind(holder, item, position);
        // Listeners are set again on every bind and read the position at click time, so a reused
        // or moved holder reports its current item.
        holder.itemView.setOnClickListener(view -> onClick(itemClickListener, view, holder));
        for (int i = 0; i < childClickListeners.size(); i++) {
            View child = holder.itemView.findViewById(childClickListeners.keyAt(i));
            OnItemClickListener listener = childClickListeners.valueAt(i);
            if (child != null) {
                child.setOnClickListener(view -> onClick(listener, view, holder));
            }
        }
    }

    private void onClick(OnItemClickListener listener, View view, RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // Ignores clicks when no listener is set, and clicks on a row whose position is gone, such
        // as one being animated out.
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(view, position, (ListItem) getItem(position));
        }
    }
}
