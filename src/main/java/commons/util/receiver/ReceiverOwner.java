/*
 * Holds a BroadcastReceiver that fans each broadcast out to its observers, plus an IntentFilter
 * built from the given actions. This class never registers the receiver itself.
 */
package commons.util.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import commons.util.observer.ObserverHost;

/**
 * A broadcast receiver for the given actions that hands each broadcast to its observers.
 */
public class ReceiverOwner extends ObserverHost<ReceiverListener> {
    public final Filters filters;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Observers are called in turn; an exception from one skips the rest.
            for (ReceiverListener observer : observers) {
                observer.onReceive(context, intent);
            }
        }
    };

    public ReceiverOwner(String... actions) {
        filters = new Filters(actions);
    }

    public static class Filters {
        public final IntentFilter intentFilter = new IntentFilter();

        public Filters(String... actions) {
            // All actions go into one filter, so the receiver matches any of them. With no
            // actions, the filter matches no intent.
            for (String action : actions) {
                intentFilter.addAction(action);
            }
        }
    }
}
