/*
 * Holds references to the media slider screen's views under a CoordinatorLayout root. Each
 * constructor argument is stored unchecked in the field of the same name, so a null view stays
 * null in its field.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Holds the media slider's views: the toolbar, app bar, ViewPager2, progress bar, and a bottom bar
 * with delete, edit and share actions.
 */
public final class MainActivityBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final BottomAppBar bottomAppBar;

    /**
     * rootLayout is a separate field from rootView, though both are CoordinatorLayouts; getRoot
     * returns rootView only.
     */
    public final CoordinatorLayout rootLayout;

    public final AppCompatImageView deleteAction;

    public final AppCompatImageView editAction;

    public final ProgressBar progressCircular;

    public final AppCompatImageView shareAction;

    public final MaterialToolbar toolbar;

    public final AppBarLayout topAppBar;

    public final ViewPager2 viewPager;

    public MainActivityBinding(CoordinatorLayout rootView,
                               BottomAppBar bottomAppBar,
                               CoordinatorLayout rootLayout,
                               AppCompatImageView deleteAction,
                               AppCompatImageView editAction,
                               ProgressBar progressCircular,
                               AppCompatImageView shareAction,
                               MaterialToolbar toolbar,
                               AppBarLayout topAppBar,
                               ViewPager2 viewPager) {
        // Several parameters share the AppCompatImageView type, so callers must pass the delete,
        // edit and share actions in exactly that order; a swapped order still compiles and
        // silently mixes up the fields.
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.rootLayout = rootLayout;
        this.deleteAction = deleteAction;
        this.editAction = editAction;
        this.progressCircular = progressCircular;
        this.shareAction = shareAction;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        // rootView is returned, not rootLayout.
        return rootView;
    }
}
