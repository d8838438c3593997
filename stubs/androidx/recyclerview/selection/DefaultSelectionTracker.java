// Stand-in for androidx.recyclerview:recyclerview-selection (not served): the tracker that keeps
// the selected keys and tells its observers of each change.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.List;

public class DefaultSelectionTracker<K> extends SelectionTracker<K> {

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return selection;
    }

    @Override
    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    @Override
    public boolean select(K key) {
        return setItemsSelected(java.util.Collections.singleton(key), true);
    }

    @Override
    public boolean deselect(K key) {
        return setItemsSelected(java.util.Collections.singleton(key), false);
    }

    @Override
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            // No selection predicate is consulted here, unlike the library's tracker, so every key
            // can always be selected or deselected.
            if (selected ? selection.keys.add(key) : selection.keys.remove(key)) {
                changed = true;
                for (SelectionObserver<K> observer : observers) {
                    observer.onItemStateChanged(key, selected);
                }
            }
        }
        if (changed) {
            for (SelectionObserver<K> observer : observers) {
                observer.onSelectionChanged();
            }
        }
        return changed;
    }

    @Override
    public boolean clearSelection() {
        return setItemsSelected(new ArrayList<>(selection.keys), false);
    }
}
