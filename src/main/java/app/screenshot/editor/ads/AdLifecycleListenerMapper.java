/*
 * Identity mapping from AdPresenter to AdLifecycleListener.
 */
package app.screenshot.editor.ads;

import app.commons.ads.AdLifecycleListener;
import java.util.function.Function;

/** A screen's ad presenter as the listener of its ad's lifecycle. */
public final class AdLifecycleListenerMapper implements Function<AdPresenter, AdLifecycleListener> {

    public static final AdLifecycleListenerMapper INSTANCE = new AdLifecycleListenerMapper();

    @Override
    public AdLifecycleListener apply(AdPresenter presenter) {
        // This compiles only because AdPresenter is an AdLifecycleListener. The same object is
        // returned without a wrapper, and null maps to null.
        return presenter;
    }
}
