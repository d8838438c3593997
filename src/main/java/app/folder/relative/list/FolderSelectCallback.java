/*
 * Continuation that runs after FolderSelectTask: it takes the selected index from the finished
 * task and posts a FolderSelector carrying it on the presenter's events.
 */
package app.folder.relative.list;

import bolts.Continuation;
import bolts.Task;
import lib.common.ViewUtils;

/** Shows the selection FolderSelectTask made. */
public final class FolderSelectCallback implements Continuation<Integer, Void> {

    public final FolderPresenter presenter;

    public FolderSelectCallback(FolderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void then(Task<Integer> task) {
        Object index = ViewUtils.resultOf(task);
        // When resultOf yields null, nothing is posted; the Void result is always null.
        if (index != null) {
            presenter.events.post(new FolderSelector((Integer) index));
        }
        return null;
    }
}
