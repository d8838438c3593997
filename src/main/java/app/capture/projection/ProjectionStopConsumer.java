/*
 * Stateless consumer that stops each MediaProjection it is given; INSTANCE is the single shared
 * one.
 */
package app.capture.projection;

import android.media.projection.MediaProjection;

import java.util.function.Consumer;

public final class ProjectionStopConsumer implements Consumer<MediaProjection> {
    public static final ProjectionStopConsumer INSTANCE = new ProjectionStopConsumer();

    @Override
    public void accept(MediaProjection projection) {
        projection.stop();
    }
}
