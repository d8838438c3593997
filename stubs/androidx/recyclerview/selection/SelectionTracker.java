// Stand-in for androidx.recyclerview:recyclerview-selection (not served): the selection tracker's
// public API that the app calls; DefaultSelectionTracker keeps the selection.
package androidx.recyclerview.selection;

public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean setItemsSelected(Iterable<K> keys, boolean selected);

    public abstract boolean clearSelection();

    /**
     * Only two callbacks here; the library's observer also has refresh and restore callbacks.
     */
    public abstract static class SelectionObserver<K> {

        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }
}
