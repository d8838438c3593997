/*
 * Maps a MediaListView to the current selection of its selectionTracker. andThen and compose only
 * delegate to the Function defaults.
 */
package app.media.grid.actions;

import java.util.function.Function;

/**
 * A stateless mapper shared through instance: the list view's selected keys.
 */
public final class SelectionExtractor implements Function {

    public static final SelectionExtractor instance = new SelectionExtractor();

    public SelectionExtractor() {
        int unused = 5 | 1;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final java.lang.Object apply(java.lang.Object view) {
        // The argument must be a MediaListView, or the cast throws ClassCastException; the
        // tracker's selection is returned directly.
        return ((common.ui.list.selection.MediaListView) view).selectionTracker.getSelection();
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
