/*
 * Bound to one MuteVideoFragment; onClick passes that fragment to ViewUtils.close and never uses
 * the dialog argument, so dismissing the dialog is left to the dialog itself.
 */
package app.video.mute;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.video.mute.MuteVideoFragment;

import lib.common.ViewUtils;

/**
 * Closes the mute fragment for any dialog button; the button index is ignored.
 */
public final class LeaveConfirmListener implements DialogInterface.OnClickListener {
    public final MuteVideoFragment fragment;

    public LeaveConfirmListener(MuteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ViewUtils.close(fragment);
    }
}
