/*
 * Holds references to the editor screen's layout views: a toolbar, a RecyclerView, a
 * PhotoEditorView and an inner content layout under a ConstraintLayout root. The constructor also
 * receives an AppBarLayout and a MaterialCardView but keeps no reference to either.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Holds the editor screen's views. getRoot() returns the outer rootView.
 */
public final class EditorActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final PhotoEditorView photoEditorView;

    public final ConstraintLayout contentLayout;

    public final MaterialToolbar toolbar;

    public EditorActivityBinding(ConstraintLayout rootView,
                                 AppBarLayout appBar,
                                 RecyclerView recyclerView,
                                 MaterialCardView flipShadow,
                                 PhotoEditorView photoEditorView,
                                 ConstraintLayout contentLayout,
                                 MaterialToolbar toolbar) {
        // appBar and flipShadow are dropped here; only the five fields hold references after
        // construction, so code needing those two views cannot get them from this object.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.photoEditorView = photoEditorView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
