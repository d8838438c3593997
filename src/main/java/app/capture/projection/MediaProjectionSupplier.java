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

    public MediaProjectionSupplier(MediaProjectionState mediaProjectionState, Context context) {
        this.state = mediaProjectionState;
        this.context = context;
    }

    @Override
    public final Object get() {
        MediaProjectionState mediaProjectionState = this.state;
        Context context = this.context;
        Objects.requireNonNull(mediaProjectionState);
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        int resultCode = mediaProjectionState.target.getResultCode();
        Intent intent = mediaProjectionState.target.getIntent();
        MediaProjection projection = mediaProjectionState.mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, intent);
        projection.registerCallback(mediaProjectionState.callback, null);
        return projection;
    }
}
