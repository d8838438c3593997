/*
 * On a click, builds the path string from the fragment's current FolderModel and stores it in the
 * SavedStateHandle of the previous back stack entry, then pops back to that entry.
 */
package app.folder.relative.list;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

/** Hands the chosen relative path back to the settings screen ("key_relative_folder_path") and closes. */
public final class FabClickListener implements View.OnClickListener {

    public final SelectRelativeFolderPathFragment fragment;

    public FabClickListener(SelectRelativeFolderPathFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavController navController = NavHostFragment.findNavController(fragment);
        // getPreviousBackStackEntry returns null when no entry lies below this one, which would
        // throw here; the value is set before navigateUp so the returning screen can read it under
        // that key.
        navController.getPreviousBackStackEntry().getSavedStateHandle()
                .set("key_relative_folder_path", fragment.folderPathProvider.getPath(fragment.viewModel.model));
        navController.navigateUp();
    }
}
