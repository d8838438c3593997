package androidx.databinding;

/**
 * Replacement for the data-binding runtime (not served): the component handed to bindings. The
 * generated bindings name it by its shrunk name c.l.c_2.
 */
public interface DataBindingComponent extends c.l.c_2 {
}
