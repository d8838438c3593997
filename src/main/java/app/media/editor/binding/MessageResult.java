/*
 * A raw ViewAction: applyTo casts its view to Fragment and passes messageId to
 * ViewUtils.showToast, so the view must be an attached Fragment.
 */
package app.media.editor.binding;

import androidx.fragment.app.Fragment;

import app.common.base.mvp.ViewAction;
import lib.common.ViewUtils;

/**
 * Shows a message on the editor screen.
 */
public class MessageResult implements ViewAction {

    public final int messageId;

    public MessageResult(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public void applyTo(Object view) {
        ViewUtils.showToast(((Fragment) view).requireContext(), messageId);
    }
}
