/*
 * Every click, from whatever view, calls presenter.showSaveDialog; the listener keeps no state
 * besides the presenter.
 */
package app.media.editor.binding;

import android.view.View;

/**
 * The toolbar's navigation arrow: like back, it closes an open option or asks before leaving.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final EditImagePresenter presenter;

    public NavigationClickListener(EditImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.showSaveDialog();
    }
}
