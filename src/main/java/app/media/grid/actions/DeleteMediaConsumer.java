/*
 * Handles the items chosen for deletion from the media grid's action mode. It refreshes the grid's
 * list view when one exists, closes the action mode, and then navigates from the captured-media
 * screen to the delete screen with the items.
 */
package app.media.grid.actions;

import android.view.ActionMode;

import com.tools.screenshot.R;
import com.tools.screenshot.media.delete.DeleteMediaFragment;

import java.util.function.Consumer;

public final class DeleteMediaConsumer implements Consumer {
    public final MediaActionModeCallback callback;
    public final android.view.ActionMode actionMode;

    public DeleteMediaConsumer(MediaActionModeCallback callback, ActionMode actionMode) {
        this.callback = callback;
        this.actionMode = actionMode;
    }

    @Override
    public final void accept(java.lang.Object o) {
        final MediaActionModeCallback callback = this.callback;
        final android.view.ActionMode actionMode = this.actionMode;
        // The consumer is raw, so the input is cast; it must be a List of selected items or a
        // ClassCastException follows.
        java.util.List list = (java.util.List) o;
        callback.fragment.getMediaListView().ifPresent(ListRefresher.instance);
        actionMode.finish();
        DeleteMediaFragment.navigateToDeleteMedia(callback.fragment, R.id.action_capturedMediaFragment_to_deleteMediaFragment, list);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
