/*
 * Adds no behaviour of its own; it only passes the presenter to GlideLoadListener's constructor.
 */
package app.media.editor.binding;

/**
 * Hands the picked image, loaded as a bitmap, to the editor (see GlideLoadListener).
 */
public class BitmapLoadListener extends GlideLoadListener {

    public BitmapLoadListener(MediaEditPresenter viewModel) {
        super(viewModel);
    }
}
