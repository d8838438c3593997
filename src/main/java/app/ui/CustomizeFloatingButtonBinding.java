/*
 * Holds views its creator already found: the root, the floating button's image, the container
 * hosting the settings fragment, and the toolbar. getRoot returns the root typed as View, as
 * ViewBinding requires.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of R.layout.activity_customize_floating_button, looked up by CustomizeFloatingButtonActivity.
 */
public final class CustomizeFloatingButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView floatingButton;
    public final FragmentContainerView fragmentFloatingBtnSettings;
    public final MaterialToolbar toolbar;

    /**
     * Each view is stored as given; a null argument is kept and fails only where that field is
     * later dereferenced.
     */
    public CustomizeFloatingButtonBinding(ConstraintLayout root, AppCompatImageView floatingButton,
                                          FragmentContainerView fragmentFloatingBtnSettings, MaterialToolbar toolbar) {
        this.root = root;
        this.floatingButton = floatingButton;
        this.fragmentFloatingBtnSettings = fragmentFloatingBtnSettings;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
