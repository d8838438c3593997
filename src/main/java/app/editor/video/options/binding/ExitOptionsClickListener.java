/*
 * Binds one EditVideoOptionsFragment at construction, so a view's click can call its
 * onExitRequested; the listener keeps no other state and can be shared by several views.
 */
package app.editor.video.options.binding;

import android.view.View;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

/**
 * Forwards clicks to the fragment's exit handling and ignores the clicked view.
 */
public final class ExitOptionsClickListener implements View.OnClickListener {

    public final EditVideoOptionsFragment fragment;

    public ExitOptionsClickListener(EditVideoOptionsFragment editVideoOptionsFragment) {
        this.fragment = editVideoOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onExitRequested();
    }
}
