/*
 * Wires the screen recorder controller to the capture service. Attach points the controller and
 * its collaborators at the service and subscribes them and every service component to the
 * controller's state subject. Last, it hands that subject to the subscriptions object. Detach only
 * releases the controller.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

import app.capture.event.ServiceComponent;
import app.screenrecord.ItemConsumer;
import app.screenrecord.ScreenRecorderController;

import commons.recorder.LifecycleListener;

import commons.core.observable.ObservableHolder;

import utils.CollectionUtils;

import java.util.Set;

public class ServiceSetupState extends StateHolder<ScreenRecorderController> {

    public ServiceSetupState(ScreenRecorderController controller) {
        target = controller;
    }

    @Override
    public void attach(CaptureService service) {
        // The service is pushed into every collaborator before observers are added, because the
        // RecordShortcutState lookup below reads target.captureService.
        target.captureService = service;
        target.recorderFactory.captureService = service;
        target.serviceStateListener.service = service;
        target.notifier.service = service;

        target.stateSubject.addObserver(target);
        target.stateSubject.addObserver(target.subscriptions);
        // serviceStateListener swaps the service's ServiceState as recording starts, pauses,
        // resumes, stops or fails.
        target.stateSubject.addObserver(target.serviceStateListener);
        // Uses the shortcut state instance held by the service, not a new one, so that instance
        // gets the lifecycle events.
        target.stateSubject.addObserver(target.captureService.getState(RecordShortcutState.class));
        target.stateSubject.addObserver(target.recordingSaver);
        target.stateSubject.addObserver(target.notifier);
        target.stateSubject.addObserver(target.analytics);
        target.stateSubject.addObserver(target.eventLogger);

        Set<ServiceComponent> components = target.captureService.getComponents();
        ObservableHolder<LifecycleListener> stateSubject = target.stateSubject;
        // Each service component becomes an observer of the same subject through ItemConsumer.
        CollectionUtils.forEach(components, new ItemConsumer(stateSubject));

        // subscriptions keeps a reference to the very subject it was added to as an observer
        // above.
        target.subscriptions.stateSubject = target.stateSubject;
    }

    @Override
    public void detach(CaptureService captureService) {
        target.release();
    }
}
