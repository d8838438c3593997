/*
 * Unregisters the given object's sensor listener if one is registered and clears its manager and
 * sensor fields, so a repeated call does nothing.
 */
package app.screenshot.shake;

import android.hardware.Sensor;

import java.util.function.Consumer;

public final class ShakeListenerStopper implements Consumer {
    public static final ShakeListenerStopper instance = new ShakeListenerStopper();

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        e.k.a.a detector = (e.k.a.a) obj;
        Sensor sensor = detector.e;
        // A null sensor means nothing is registered, so d, which may be null then, is not touched.
        if (sensor != null) {
            detector.d.unregisterListener(detector, sensor);
            detector.d = null;
            detector.e = null;
        }
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
