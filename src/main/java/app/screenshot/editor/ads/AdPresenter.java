/*
 * View model that forwards create and attach to AdLifecycleHelper and uses loaded to track whether
 * it is between start and stop. start also passes a PresenterStartListener to its listeners.
 */
package app.screenshot.editor.ads;

import app.commons.ads.AdLifecycleHelper;
import app.commons.ads.AdLifecycleListener;
import app.common.mvvm.BaseViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPresenter extends BaseViewModel implements AdLifecycleListener {
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public AdPresenter() {
    }

    @Override
    public void create() {
        AdLifecycleHelper.create(this);
    }

    @Override
    public void attach() {
        AdLifecycleHelper.attach(this);
    }

    @Override
    public void start() {
        // The flag is set before dispatching, so anything the dispatch triggers already sees
        // loaded as true.
        this.loaded.set(true);
        // Forward the event to every registered view
        this.listeners.dispatch(new PresenterStartListener());
    }

    @Override
    public void stop() {
        this.loaded.set(false);
    }
}
