package app.folder.relative.list;

import d.d_2;
import d.h_2;
import lib.common.ViewUtils;

/** Shows the selection FolderSelectTask made. */
public final class FolderSelectCallback implements d_2<Integer, Void> {

    public final FolderPresenter presenter;

    public FolderSelectCallback(FolderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Void a(h_2<Integer> task) {
        Object index = ViewUtils.resultOf(task);
        if (index != null) {
            presenter.events.post(new FolderSelector((Integer) index));
        }
        return null;
    }
}
