package app.screenshot.editor.ads;

import app.commons.library.android.core.lifecycle.ListenerAction;

/**
 * Action dispatched to each registered AdPresenterView. It calls start() on each one.
 */
public class PresenterStartListener implements ListenerAction {
    public PresenterStartListener() {
    }

    @Override
    public void onEvent(Object adPresenterView) {
        ((AdPresenterView) adPresenterView).start();
    }
}
