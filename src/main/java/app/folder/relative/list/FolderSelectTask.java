/*
 * Updates the selection in the presenter's FolderModel, then returns the same position so
 * FolderSelectCallback can post it.
 */
package app.folder.relative.list;

import java.util.concurrent.Callable;

/** Selects the folder at the position; its index is the result. */
public final class FolderSelectTask implements Callable<Integer> {

    public final FolderPresenter presenter;
    public final int position;

    public FolderSelectTask(FolderPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public Integer call() {
        // Changes the shared model; a position out of range clears every selection but is still
        // returned.
        presenter.model.selectIndex(position);
        return position;
    }
}
