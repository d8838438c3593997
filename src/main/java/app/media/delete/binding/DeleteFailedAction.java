/*
 * A stateless view action: applying it calls onDeleteFailed on the given view, so all instances
 * behave the same.
 */
package app.media.delete.binding;

import app.common.base.mvp.ViewAction;

/**
 * Deleting failed: the view stops showing the deletion.
 */
public class DeleteFailedAction implements ViewAction<DeleteMediaView> {

    @Override
    public void applyTo(DeleteMediaView view) {
        view.onDeleteFailed();
    }
}
