/*
 * Bound to one MuteVideoFragment; it asks CollectionUtils.createDialog for a builder using the
 * clicked view's context and a LeaveConfirmListener for that fragment, then creates and shows the
 * dialog.
 */
package app.video.mute;

import android.view.View;

import com.tools.screenshot.media.editor.video.mute.MuteVideoFragment;

import utils.CollectionUtils;

/**
 * Each click builds and shows a new dialog wired to LeaveConfirmListener, which closes the
 * fragment.
 */
public final class LeaveScreenClickListener implements View.OnClickListener {
    public final MuteVideoFragment fragment;

    public LeaveScreenClickListener(MuteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CollectionUtils.createDialog(view.getContext(), new LeaveConfirmListener(fragment)).create().show();
    }
}
