package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.tools.screenshot.R;

/**
 * Binding for a bare FrameLayout. It has no variables, so its only dirty state is the flag set by
 * invalidateAll().
 */
public class FrameItemBindingImpl extends FrameBinding {

    public long dirtyFlags;

    public final FrameLayout frameLayout;

    public FrameItemBindingImpl(DataBindingComponent component, View view) {
        super(component, view, 0);

        Object[] bindings = mapBindings(component, view, 1, null, null);

        // -1 keeps it dirty until the first pass. invalidateAll() then narrows this to 1.
        dirtyFlags = -1L;

        frameLayout = ((FrameLayout) bindings[0]);
        frameLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since there are no bound values to push.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
