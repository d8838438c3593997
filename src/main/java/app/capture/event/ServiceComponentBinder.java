/*
 * Consumer that, given a CaptureService, registers the wrapped component as a listener on the
 * service's preferences, so the component's onSharedPreferenceChanged hears later setting edits.
 */
package app.capture.event;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import java.util.Objects;

public final class ServiceComponentBinder implements Consumer {

    public final ServiceComponent component;

    public ServiceComponentBinder(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final void accept(Object obj) {
        Objects.requireNonNull(this.component);
        // The argument must be a CaptureService; anything else throws ClassCastException.
        CaptureService captureService = (CaptureService) obj;
        captureService.preferences.registerListener(component);
    }
}
