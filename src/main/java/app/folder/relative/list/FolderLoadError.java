/*
 * A single-value enum used as a view action: applied to the folder-select fragment, it shows a
 * toast with the picked-folder-not-selected message.
 */
package app.folder.relative.list;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import app.common.base.mvp.ViewAction;
import lib.common.ViewUtils;

/** The stored folder could not be read. */
public enum FolderLoadError implements ViewAction {
    INSTANCE;

    @Override
    public void applyTo(Object view) {
        // The cast throws ClassCastException if the action is applied to any other view.
        ViewUtils.showToast(((SelectRelativeFolderPathFragment) view).requireContext(), R.string.picked_folder_not_selected_msg);
    }
}
