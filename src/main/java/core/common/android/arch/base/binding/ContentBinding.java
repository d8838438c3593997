/*
 * A BindingHolder subclass that adds nothing, passing the binding object and its root view
 * straight through.
 */
package core.common.android.arch.base.binding;

import android.view.View;

import app.commons.binding.BindingHolder;

/** The BindingHolder under the name the trim screen uses. */
public class ContentBinding extends BindingHolder {

    public ContentBinding(Object binding, View root) {
        super(binding, root);
    }
}
