package e.k.a;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.squareup.seismic.ShakeDetector;

/**
 * Alias of the shrunk name of seismic's ShakeDetector. The callers register it themselves; d and e
 * hold the sensor manager and the accelerometer it is registered with.
 */
public class a extends ShakeDetector {
    public SensorManager d;
    public Sensor e;

    public a(ShakeDetector.Listener listener) {
        super(listener);
    }
}
