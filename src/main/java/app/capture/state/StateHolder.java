/*
 * Base of the service's parts: each holds one target, and the service calls attach and detach on
 * it. Subclasses set target either in their constructor or in attach, so getTarget may return null
 * before attach.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

/**
 * One part of the capture service: attached when the service is created, detached when it is
 * destroyed.
 */
public abstract class StateHolder<T> {
    public T target;

    public T getTarget() {
        return target;
    }

    public abstract void attach(CaptureService captureService);

    public abstract void detach(CaptureService captureService);
}
