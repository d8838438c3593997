/*
 * View action that calls start() on the AdPresenterView it is applied to; AdPresenter.start()
 * dispatches one.
 */
package app.screenshot.editor.ads;

import app.common.base.mvp.ViewAction;

public class PresenterStartListener implements ViewAction {
    public PresenterStartListener() {
    }

    @Override
    public void applyTo(Object adPresenterView) {
        ((AdPresenterView) adPresenterView).start();
    }
}
