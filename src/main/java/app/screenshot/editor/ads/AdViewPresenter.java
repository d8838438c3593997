/*
 * A single setter, so the owner arrives after construction rather than through it.
 */
package app.screenshot.editor.ads;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

/**
 * A screen's ad presenter, bound to the screen's lifecycle owner.
 */
public interface AdViewPresenter {

    void setLifeCycleOwner(ILifeCycleOwner owner);
}
