/*
 * Builds the binding for one folder row. It inflates the row layout without attaching it to the
 * parent and looks up three child views, stopping at the first one it cannot find.
 */
package app.folder.relative.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.ui.FolderItemBinding;

import java.util.function.Function;

public final class FolderViewHolderFactory implements Function<ViewGroup, FolderItemBinding> {
  public static final FolderViewHolderFactory INSTANCE = new FolderViewHolderFactory();

  @Override
  public FolderItemBinding apply(final ViewGroup parent) {
    final View root =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.recyclerview_item_folder, parent, false);

    // Tracks which view was not found, for the error message.
    int missingId = R.id.folder_icon;
    final AppCompatImageView folderIcon = root.findViewById(R.id.folder_icon);
    if (folderIcon != null) {
      missingId = R.id.folder_name;
      final MaterialTextView folderName = root.findViewById(R.id.folder_name);
      if (folderName != null) {
        missingId = R.id.remove_folder_icon;
        final AppCompatImageView removeFolderIcon =
            root.findViewById(R.id.remove_folder_icon);
        if (removeFolderIcon != null) {
          // The layout's root must be a ConstraintLayout, or this cast throws.
          return new FolderItemBinding(
              (ConstraintLayout) root, folderIcon, folderName, removeFolderIcon);
        }
      }
    }
    final String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
