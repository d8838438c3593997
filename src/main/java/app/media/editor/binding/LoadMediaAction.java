/*
 * Continuation that runs after a task meant to yield a MediaItem. When the result is non-null, its
 * Uri is recorded in copiedImages so it is deleted when the presenter is cleared. Glide then loads
 * it as a bitmap into BitmapLoadListener, and the returned action is NONE. A null result yields a
 * message action with the load-failure string.
 */
package app.media.editor.binding;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.tools.screenshot.R;

import java.util.Optional;

import app.common.TaskResults;
import app.common.android.lib.core.media.MediaItem;
import app.common.base.mvp.ViewAction;
import app.common.unit.DimensionUnit;

public final class LoadMediaAction implements bolts.Continuation {

    public final MediaEditPresenter presenter;

    public LoadMediaAction(MediaEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(bolts.Task task) {
        Optional optional = Optional.ofNullable(TaskResults.getResult(task));
        ViewAction result;
        if (optional.isPresent()) {
            presenter.copiedImages.add(((MediaItem) optional.get()).uri);
            MediaItem mediaItem = (MediaItem) optional.get();
            Context context = presenter.context;
            Uri uri = mediaItem.uri;
            // 240 dp converted to pixels, used as both width and height of the bitmap request.
            int size = DimensionUnit.DP.toPixels(240);
            BitmapLoadListener listener = new BitmapLoadListener(presenter);
            Glide.with(context).asBitmap().load(uri).listener(listener).submit(size, size);
            result = ViewAction.NONE;
        } else {
            result = new MessageResult(R.string.loading_media_failed_message);
        }
        return result;
    }
}
