/*
 * Ties a broadcast receiver owner to the capture service. Attach adds an observer that forwards
 * screen-off broadcasts to the service's current state, then registers the owner's receiver with
 * the owner's intent filter. Detach removes that observer and unregisters the receiver, and it
 * tolerates a receiver that was never registered.
 */
package app.capture.state;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.service.CaptureService;

import commons.util.receiver.ReceiverListener;
import commons.util.receiver.ReceiverOwner;

import java.util.Optional;

import java.util.Objects;

public class ReceiverRegistrationState extends StateHolder<ReceiverOwner> {

    public ReceiverListener receiver;

    public ReceiverRegistrationState(ReceiverOwner owner) {
        target = owner;
    }

    @Override
    public void attach(CaptureService captureService) {
        // Running detach first stops repeated attach calls from stacking observers or
        // registrations; on a first attach its unregister throws IllegalArgumentException, which
        // detach logs and ignores.
        detach(captureService);
        receiver = new ReceiverObserver(captureService);
        target.observers.add(receiver);
        timber.log.Timber.i("%s added observer=%s", new Object[]{ReceiverOwner.class.getSimpleName(), receiver.getClass().getSimpleName()});
        captureService.registerReceiver(target.receiver, target.filters.intentFilter);
    }

    @Override
    public void detach(CaptureService captureService) {
        Optional.ofNullable(receiver).ifPresent(new RemoveObserverConsumer(target));
        Objects.requireNonNull(target);
        try {
            captureService.unregisterReceiver(target.receiver);
        } catch (IllegalArgumentException illegalArgumentException) {
            timber.log.Timber.w(illegalArgumentException);
        }
        receiver = null;
    }

    public static class ReceiverObserver implements ReceiverListener {
        public final CaptureService service;

        public ReceiverObserver(CaptureService captureService) {
            this.service = captureService;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // serviceState is read when the broadcast arrives, so whichever state is current
                // then handles it; other actions are ignored.
                service.serviceState.onScreenOff();
            }
        }
    }
}
