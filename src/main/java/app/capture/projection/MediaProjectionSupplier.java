/*
 * Builds a MediaProjection from the response stored in the state, using its result code and
 * intent. It records the result as the state's live projection and registers the state's stop
 * callback on it. Each call asks the system for a new projection.
 */
package app.capture.projection;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import java.util.function.Supplier;

import java.util.Objects;

public final class MediaProjectionSupplier implements Supplier {
    public final MediaProjectionState state;
    public final Context context;

    public MediaProjectionSupplier(MediaProjectionState state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull(state);
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // target must already hold a response, as hasProjection() reports, or this dereference
        // throws.
        int resultCode = state.target.getResultCode();
        Intent intent = state.target.getIntent();
        MediaProjection projection = state.mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, intent);
        // The registered callback is what clears state.mediaProjection when the system stops this
        // projection.
        projection.registerCallback(state.callback, null);
        return projection;
    }
}
