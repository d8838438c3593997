/*
 * Base holder of a copy-on-write observer set, which drops duplicates.
 */
package commons.util.observer;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public class ObserverHost<T> {
    public final Collection<T> observers = new CopyOnWriteArraySet<>();
}
