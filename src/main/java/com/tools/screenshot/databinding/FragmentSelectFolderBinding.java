/*
 * Holds the views of the folder-selection layout in final fields that the constructor sets once;
 * getRoot returns the outer CoordinatorLayout, the view a fragment hands back as its content.
 */
package com.tools.screenshot.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of fragment_select_folder. */
public final class FragmentSelectFolderBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final BottomAppBar bottomAppBar;
    /**
     * A second CoordinatorLayout, kept as a field apart from root.
     */
    public final CoordinatorLayout coordinator;
    public final RecyclerView folders;
    public final ExtendedFloatingActionButton fab;

    public FragmentSelectFolderBinding(CoordinatorLayout root, BottomAppBar bottomAppBar, CoordinatorLayout coordinator,
                                       RecyclerView folders, ExtendedFloatingActionButton fab) {
        this.root = root;
        this.bottomAppBar = bottomAppBar;
        this.coordinator = coordinator;
        this.folders = folders;
        this.fab = fab;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Always the same instance that was passed in as root.
        return root;
    }
}
