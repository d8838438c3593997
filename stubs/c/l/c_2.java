package c.l;

/** Shrunk name of androidx.databinding.DataBindingComponent, which extends it (part of the data-binding runtime replacement). */
public interface c_2 {
}
