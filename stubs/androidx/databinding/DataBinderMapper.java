package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Replacement for the data-binding runtime (not served): maps a layout id to its binding; a mapper that maps none returns null. */
public abstract class DataBinderMapper {
    /**
     * Returns null in this stub, where the library's method is abstract.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
