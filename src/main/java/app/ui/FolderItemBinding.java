/*
 * Holds one folder row's views as passed in: the folder icon, the folder name, and an icon for
 * removing the folder, under a ConstraintLayout root.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of recyclerview_item_folder. */
public final class FolderItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView folderIcon;
    public final MaterialTextView folderName;
    public final AppCompatImageView removeFolderIcon;

    public FolderItemBinding(ConstraintLayout root, AppCompatImageView folderIcon, MaterialTextView folderName, AppCompatImageView removeFolderIcon) {
        this.root = root;
        this.folderIcon = folderIcon;
        this.folderName = folderName;
        this.removeFolderIcon = removeFolderIcon;
    }

    /**
     * getRoot narrows its return type to ConstraintLayout, which an override may do, so callers
     * get the layout without a cast; NonNull marks the result as not null for tools and Kotlin
     * callers.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
