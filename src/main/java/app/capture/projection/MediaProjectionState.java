/*
 * Holds the projection permission response as its target and the live MediaProjection built from
 * it. The callback clears the live projection when the system stops it. Detach stops any live
 * projection, logging failures, and clears the field either way.
 */
package app.capture.projection;

import android.media.projection.MediaProjection;

import com.abatra.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.service.CaptureService;

import app.capture.state.StateHolder;

import java.util.Optional;

public class MediaProjectionState extends StateHolder<MediaProjectionResponse> {

    public final MediaProjection.Callback callback = new MediaProjection.Callback() {

        @Override
        public void onStop() {
            super.onStop();
            mediaProjection = null;
            timber.log.Timber.d("media projection is stopped!", new Object[0]);
        }
    };

    /**
     * volatile so that a write from the stop callback or from detach is seen by other threads.
     */
    public volatile MediaProjection mediaProjection;

    public boolean hasProjection() {
        // Checks the stored response, not the live projection, so this stays true after the
        // projection stops.
        return target != null;
    }

    @Override
    public void attach(CaptureService captureService) {
        // do nothing
    }

    @Override
    public void detach(CaptureService captureService) {
        try {
            Optional.ofNullable(mediaProjection).ifPresent(ProjectionStopConsumer.INSTANCE);
        } catch (Throwable t) {
            timber.log.Timber.e(t);
        }
        mediaProjection = null;
    }
}
