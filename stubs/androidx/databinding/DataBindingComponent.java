package androidx.databinding;

/**
 * Replacement for the data-binding runtime (not served): the component handed to bindings.
 */
public interface DataBindingComponent {
}
