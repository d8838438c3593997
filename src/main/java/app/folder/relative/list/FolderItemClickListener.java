/*
 * Captures a FolderItem and its adapter position at bind time; on a click, the item, the clicked
 * view and the position go to an ItemClickBinder.
 */
package app.folder.relative.list;

import android.view.View;

import java.util.Optional;

/** A click on a row's remove icon goes to the item's listener. */
public final class FolderItemClickListener implements View.OnClickListener {

    public final FolderItem item;
    public final int position;

    public FolderItemClickListener(FolderItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null listener turns the click into a no-op instead of a NullPointerException.
        Optional.ofNullable(item.listener).ifPresent(new ItemClickBinder(item, view, position));
    }
}
