/*
 * Holds the drawing screen's views as passed to the constructor: the FrameLayout root, the
 * DrawView canvas, and six tool icons for brush, clear, eraser, redo, shapes and undo. getRoot
 * returns the FrameLayout.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.byox.drawview.views.DrawView;

/**
 * Views of R.layout.activity_draw, looked up by DrawActivity.
 */
public final class DrawActivityBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView brushIcon;
    public final AppCompatImageView clearIcon;
    public final DrawView drawView;
    public final AppCompatImageView eraserIcon;
    public final AppCompatImageView redoIcon;
    public final AppCompatImageView shapesIcon;
    public final AppCompatImageView undoIcon;

    /**
     * After the root, the arguments run alphabetically, so the canvas sits between the clear and
     * eraser icons; swapping two icon arguments still compiles but wires the wrong icon.
     */
    public DrawActivityBinding(FrameLayout rootView, AppCompatImageView brushIcon, AppCompatImageView clearIcon,
                               DrawView drawView, AppCompatImageView eraserIcon, AppCompatImageView redoIcon,
                               AppCompatImageView shapesIcon, AppCompatImageView undoIcon) {
        this.rootView = rootView;
        this.brushIcon = brushIcon;
        this.clearIcon = clearIcon;
        this.drawView = drawView;
        this.eraserIcon = eraserIcon;
        this.redoIcon = redoIcon;
        this.shapesIcon = shapesIcon;
        this.undoIcon = undoIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
