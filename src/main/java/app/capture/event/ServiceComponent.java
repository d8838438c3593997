/*
 * Base class for components that plug into the capture service. attach stores the service and then
 * calls onAttached. detach calls onDetached before it clears the reference, so subclasses can
 * still reach the service while tearing down. restart runs onDetached then onAttached and leaves
 * the reference as it is. The lifecycle and preference callbacks do nothing by default.
 */
package app.capture.event;

import android.content.SharedPreferences;

import com.tools.screenshot.service.CaptureService;

import commons.presenter.PresenterListener;
import commons.recorder.LifecycleListener;

import java.util.Optional;

public abstract class ServiceComponent implements
        PresenterListener,
        LifecycleListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    public CaptureService service;

    public void attach(CaptureService service) {
        this.service = service;
        onAttached();
    }

    public void detach() {
        onDetached();
        service = null;
    }

    public void restart() {
        onDetached();
        onAttached();
    }

    public abstract void onAttached();

    public abstract void onDetached();

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    /**
     * Empty before attach and after detach, so callers can skip their work when no service is
     * held.
     */
    public Optional<CaptureService> getServiceOptional() {
        return Optional.ofNullable(service);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key) {

    }
}
