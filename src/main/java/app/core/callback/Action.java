/*
 * A single-method interface, so a lambda or method reference fits it.
 */
package app.core.callback;

/** Something to do once a view is ready. */
public interface Action {

    void perform();
}
