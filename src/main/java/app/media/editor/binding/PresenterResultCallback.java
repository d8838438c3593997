/*
 * Carries the presenter; the save code casts callbacks to this type to reach its command channel.
 */
package app.media.editor.binding;

public class PresenterResultCallback implements SaveResultCallback {

    public final MediaEditPresenter presenter;

    public PresenterResultCallback(MediaEditPresenter presenter) {
        this.presenter = presenter;
    }
}
