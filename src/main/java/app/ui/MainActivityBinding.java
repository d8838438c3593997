package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Holds the main screen's views: the toolbar, app bar, ViewPager2, progress bar, and a bottom bar
 * with share, undo and close buttons.
 */
public final class MainActivityBinding implements c.e0.a {

    public final CoordinatorLayout rootView;

    public final BottomAppBar bottomBar;

    public final AppCompatImageView shareButton;

    public final AppCompatImageView undoButton;

    public final ProgressBar progressBar;

    public final AppCompatImageView closeButton;

    public final MaterialToolbar toolbar;

    public final AppBarLayout appBar;

    public final ViewPager2 viewPager;

    /**
     * Views are stored as passed in, with no null checks.
     */
    public MainActivityBinding(CoordinatorLayout rootView,
                               BottomAppBar bottomBar,
                               CoordinatorLayout contentLayout,
                               AppCompatImageView shareButton,
                               AppCompatImageView undoButton,
                               ProgressBar progressBar,
                               AppCompatImageView closeButton,
                               MaterialToolbar toolbar,
                               AppBarLayout appBar,
                               ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.shareButton = shareButton;
        this.undoButton = undoButton;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.viewPager = viewPager;
    }

    /**
     * Returns the CoordinatorLayout at the top of this view tree.
     */
    @Override
    public View a() {
        return rootView;
    }
}
