/*
 * Components implement subscribe to attach themselves to the lifecycle Subscriber they are given.
 */
package lib.android.base;

import com.shared.core.lifecycle.subscriber.Subscriber;

/** A component that follows the lifecycle of the owner it subscribes to. */
public interface BaseComponent {

    void subscribe(Subscriber owner);
}
