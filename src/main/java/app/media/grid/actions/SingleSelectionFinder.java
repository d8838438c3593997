/*
 * Resolves a MediaListView's selection to its single item, or to an empty Optional when zero or
 * several keys are selected.
 */
package app.media.grid.actions;

import android.net.Uri;

import common.ui.list.selection.MediaListView;

import java.util.Optional;
import java.util.function.Function;

/** The selected item when exactly one is selected. */
public final class SingleSelectionFinder implements Function {

    public static final SingleSelectionFinder INSTANCE = new SingleSelectionFinder();

    @Override
    public Object apply(Object o) {
        MediaListView listView = (MediaListView) o;
        // No selected key, or more than one (for example two selected images), gives
        // Optional.empty.
        if (listView.selectionTracker.getSelection().size() != 1) {
            return Optional.empty();
        }
        // The single key is mapped to its adapter position and then to the item; ofNullable turns
        // a missing item into an empty result instead of throwing.
        Uri key = listView.selectionTracker.getSelection().iterator().next();
        return Optional.ofNullable(listView.getItem(listView.keyProvider.getPosition(key)));
    }
}
