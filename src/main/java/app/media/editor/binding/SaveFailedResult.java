/*
 * Restores the save button through the superclass's applyTo and then shows a failure toast. The
 * view passed in must be a Fragment, because its context is needed for the toast.
 */
package app.media.editor.binding;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;

import lib.common.ViewUtils;

/**
 * The edited image could not be saved: the save button comes back and a message says so.
 */
public class SaveFailedResult extends ImageSaveSuccessHandler {

    @Override
    public void applyTo(Object view) {
        super.applyTo(view);
        ViewUtils.showToast(((Fragment) view).requireContext(), R.string.save_image_failed_message);
    }
}
