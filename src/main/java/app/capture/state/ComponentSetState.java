/*
 * Keeps a set of service components as its target. Attach starts each one with the capture
 * service, and detach stops each one, through per-item consumers.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

import app.capture.event.ServiceComponent;

import utils.CollectionUtils;

import java.util.Set;

public class ComponentSetState extends StateHolder<Set<ServiceComponent>> {

    public ComponentSetState(Set<ServiceComponent> set) {
        target = set;
    }

    @Override
    public void attach(CaptureService captureService) {
        CollectionUtils.forEach(target, new ComponentStartConsumer(captureService));
    }

    @Override
    public void detach(CaptureService captureService) {
        CollectionUtils.forEach(target, ComponentStopConsumer.INSTANCE);
    }
}
