/*
 * Data binding for an icon-and-title row. setVariable with id 1 stores an EditOptionModel and sets
 * bit 0; invalidateAll sets bit 1. executeBindings reads and clears the flags under the lock and,
 * when either bit is set, writes the model's icon and title into the views. A null model clears
 * the icon and applies TextValue.DEFAULT to the title.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.media.editor.binding.EditOptionModel;
import common.binding.image.ImageBindingAdapter;
import common.binding.image.PreferenceIcon;
import common.binding.text.TextValue;

public class MediaItemBindingImpl extends MediaItemBinding {

    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public MediaItemBindingImpl(DataBindingComponent component, View view) {
        // Three binding slots are mapped with no included layouts: the root layout at 0, the icon
        // at 1 and the title at 2.
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private MediaItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // invalidateAll() replaces the initializer's -1 with bit 1 only, which still matches the mask-3 checks
        // in executeBindings().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change made during the pass
        // sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EditOptionModel holder = viewModel;
        PreferenceIcon icon = null;
        TextValue title = null;

        if ((dirtyFlags & 3) != 0 && holder != null) {
            icon = holder.icon;
            title = holder.title;
        }

        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.setIcon(iconView, icon);
            // A null title, whether from a null model or from a model with no title, falls back to
            // TextValue.DEFAULT, so every pass that reaches this point rewrites the text view.
            title = title == null ? TextValue.DEFAULT : title;
            title.applyTo(titleView);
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
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;

        // Only id 1 is handled; any other id returns false and leaves the model and the flags
        // unchanged.
        if (1 == variableId) {
            viewModel = (EditOptionModel) variable;

            synchronized (this) {
                dirtyFlags |= 1;
            }

            notifyPropertyChanged(1);
            requestRebind();
            handled = true;
        }

        return handled;
    }
}
