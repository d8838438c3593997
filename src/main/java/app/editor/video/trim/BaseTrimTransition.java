/*
 * Shared base for trim-screen outcomes that return to the idle state. Inside an animated layout
 * change it shows the save button again and hides the progress indicator. Subclasses call
 * super.apply first, then add a message or navigation.
 */
package app.editor.video.trim;

import android.transition.TransitionManager;
import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import lib.commons.android.lifecycle.LifecycleObserver;

public abstract class BaseTrimTransition implements LifecycleObserver {

    @Override
    public void apply(Object object) {
        final TrimVideoFragment fragment = (TrimVideoFragment) object;

        TransitionManager.beginDelayedTransition(fragment.getBinding().contentLayout);
        fragment.getBinding().saveButton.setVisibility(View.VISIBLE);
        fragment.getBinding().progressIndicator.setVisibility(View.GONE);
    }

}
