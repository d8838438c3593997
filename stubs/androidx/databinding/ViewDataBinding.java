package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the data-binding runtime's ViewDataBinding (not served), with the members the
 * hand-kept generated bindings call.
 */
public abstract class ViewDataBinding implements ViewBinding, Observable {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();
    private boolean pendingRebind;
    private boolean executing;
    public ViewDataBinding mContainingBinding;

    /**
     * This stub ignores bindingComponent and localFieldCount, where the library keeps the
     * component and one field observer slot per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /** Executes the bindings. */
    public abstract void executeBindings();

    /** Tells if bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Marks every binding dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Sets a variable; false if this binding has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    @Override
    public View getRoot() {
        return root;
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Executes this binding's pending bindings. */
    public void executeBindingsInternal() {
        // Unlike the library, this stub notifies no OnRebindCallback before or after
        // executeBindings, so no rebind can be cancelled.
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        executing = true;
        executeBindings();
        executing = false;
    }

    /** Requests a rebind on the main thread. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        // This stub always posts to a main-thread Handler, where the library skips the rebind for
        // a lifecycle owner that is not started and uses a Choreographer frame callback on newer
        // SDKs.
        MAIN.post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            executeBindingsInternal();
        });
    }

    /** Notifies the property-changed callbacks. */
    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(com.tools.screenshot.R.id.dataBinding);
    }

    /**
     * Maps the views of {@code root} to an array of {@code numBindings}: the root's
     * "layout/name_N" tag and each "binding_N" tag put the view at N, an id listed in
     * {@code viewsWithIds} at its value, and an included layout (a child tagged "layout/name_0"
     * that {@code includes} lists for the parent's index) is bound and put at its index.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        String name = tag instanceof String ? (String) tag : null;
        int indexInIncludes = -1;
        boolean bound = false;
        if (isRoot && name != null && name.startsWith("layout")) {
            int index = tagIndex(name, name.lastIndexOf('_') + 1);
            if (index >= 0) {
                if (bindings[index] == null) bindings[index] = view;
                indexInIncludes = includes == null ? -1 : index;
                bound = true;
            }
        } else if (name != null && name.startsWith(BINDING_TAG_PREFIX)) {
            int index = tagIndex(name, BINDING_TAG_PREFIX.length());
            if (bindings[index] == null) bindings[index] = view;
            indexInIncludes = includes == null ? -1 : index;
            bound = true;
        }
        if (!bound && viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int child = 0; child < group.getChildCount(); child++) {
            View childView = group.getChildAt(child);
            // This stub binds only single-view includes tagged with _0, where the library also
            // binds a merged include spanning several children through the View[] mapping.
            int include = includeIndex(childView, includes, indexInIncludes);
            if (include >= 0) {
                int index = includes.indexes[indexInIncludes][include];
                bindings[index] = DataBindingUtil.bind(component, childView, includes.layoutIds[indexInIncludes][include]);
            } else {
                mapBindings(component, childView, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includeIndex(View child, IncludedLayouts includes, int indexInIncludes) {
        if (indexInIncludes < 0 || !(child.getTag() instanceof String)) return -1;
        String tag = (String) child.getTag();
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) return -1;
        String layoutName = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        String[] names = includes.layouts[indexInIncludes];
        for (int k = 0; names != null && k < names.length; k++) {
            if (layoutName.equals(names[k])) return k;
        }
        return -1;
    }

    private static int tagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) return -1;
        for (int k = start; k < tag.length(); k++) {
            if (!Character.isDigit(tag.charAt(k))) return -1;
        }
        return Integer.parseInt(tag.substring(start));
    }

    /** The layouts included by a binding: for each binding index, names, indexes and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
