/*
 * The loaded value is returned directly, with no callback, so the call blocks until loading
 * finishes.
 */
package common.ui.data;

/** Loads the data a screen shows, on the calling thread. */
public interface DataLoader<T> {

    T loadMedia();
}
