/*
 * Turns shake gestures into a service call and controls when the sensor listener runs. onAttached
 * lazily creates shakeDetector, unregisters any current sensor and registers the default
 * accelerometer; onDetached unregisters through ShakeListenerStopper. Listening stops when capture
 * begins or the component starts, and restarts after a screenshot, an error or a lifecycle event.
 * detach stops listening and drops the shakeDetector object.
 */
package app.screenshot.shake;

import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.squareup.seismic.ShakeDetector;

import app.capture.event.ServiceComponent;
import commons.android.recorder.RecordingFile;

import java.util.Optional;

public class ShakeController extends ServiceComponent implements ShakeDetector.Listener {
    public e.k.a.a shakeDetector;
    public final SensorManager sensorManager;

    public ShakeController(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void onRecordingError(Throwable error) {
        onAttached();
    }

    @Override
    public void onLifecycleEvent(RecordingFile recordingFile) {
        onAttached();
    }

    @Override
    public void onCaptureStarted() {
        onDetached();
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        onAttached();
    }

    @Override
    public void hearShake() {
        timber.log.Timber.i("heardShake", new Object[0]);
        getServiceOptional().ifPresent(ShakeEventConsumer.instance);
    }

    @Override
    public void onError(Throwable error) {
        onAttached();
    }

    @Override
    public void detach() {
        onDetached();
        // Nulling the field makes the next onAttached build a new object and set its sensitivity
        // again.
        this.shakeDetector = null;
        super.detach();
    }

    @Override
    public void onAttached() {
        if (this.shakeDetector == null) {
            e.k.a.a detector = this.shakeDetector = new e.k.a.a(this);
            // sensitivity
            detector.setSensitivity(ShakeDetector.SENSITIVITY_HARD);
        }
        // Stop any running listening before registering again
        e.k.a.a detector = this.shakeDetector;
        // A non-null e marks a registered sensor, and d holds the manager it was registered with.
        Sensor sensor = detector.e;
        if (sensor != null) {
            detector.d.unregisterListener(detector, sensor);
            detector.d = null;
            detector.e = null;
        }
        e.k.a.a restarted = this.shakeDetector;
        SensorManager manager = this.sensorManager;
        // e is null at this point in either case, so registration is attempted on every call.
        if (restarted.e == null) {
            // 1 = accelerometer, registered with delay 0 (fastest)
            Sensor accelerometer = manager.getDefaultSensor(1);
            restarted.e = accelerometer;
            // With no accelerometer, e stays null and d is not set, so nothing is registered and
            // later stops do nothing.
            if (accelerometer != null) {
                restarted.d = manager;
                manager.registerListener(restarted, accelerometer, 0);
            }
        }
        timber.log.Timber.i("started shake listener", new Object[0]);
    }

    @Override
    public void onDetached() {
        Optional.ofNullable(this.shakeDetector).ifPresent(ShakeListenerStopper.instance);
        timber.log.Timber.i("stopped shake listener", new Object[0]);
    }

    @Override
    public void onStart() {
        onDetached();
    }
}
