/*
 * Removes a receiver listener from the owner's observer collection and logs the owner and listener
 * class names. ReceiverRegistrationState wraps it in Optional.ifPresent, so it runs only when a
 * listener exists.
 */
package app.capture.state;

import commons.util.observer.ObserverHost;
import commons.util.receiver.ReceiverListener;
import commons.util.receiver.ReceiverOwner;

import java.util.function.Consumer;

public final class RemoveObserverConsumer implements Consumer {
    public final ReceiverOwner owner;

    public RemoveObserverConsumer(ReceiverOwner owner) {
        this.owner = owner;
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Any object that is not a ReceiverListener fails this cast with ClassCastException.
        ReceiverListener receiverListener = (ReceiverListener) obj;
        owner.observers.remove(receiverListener);
        Object[] args = new Object[2];
        args[0] = ReceiverOwner.class.getSimpleName();
        args[1] = receiverListener.getClass().getSimpleName();
        timber.log.Timber.i("%s removed observer=%s", args);
    }
}
