/*
 * Puts the trim screen into its busy state, the reverse of BaseTrimTransition.
 * TrimVideoClickListener sends the shared instance before a trim starts.
 */
package app.editor.video.trim;

import android.transition.TransitionManager;
import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import lib.commons.android.lifecycle.LifecycleObserver;

public class HideButtonTransition implements LifecycleObserver {

    public static final LifecycleObserver INSTANCE = new HideButtonTransition();

    @Override
    public void apply(Object object) {
        TrimVideoFragment trimVideoFragment = (TrimVideoFragment) object;
        TransitionManager.beginDelayedTransition(trimVideoFragment.getBinding().contentLayout);
        // INVISIBLE rather than GONE keeps the button's space, so the layout around it does not
        // shift while the progress indicator shows.
        trimVideoFragment.getBinding().saveButton.setVisibility(View.INVISIBLE);
        trimVideoFragment.getBinding().progressIndicator.setVisibility(View.VISIBLE);
    }
}
