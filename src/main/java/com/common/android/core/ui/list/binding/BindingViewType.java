/*
 * Only adds the ItemViewType marker; value and bindingFactory go straight to the library
 * BindingViewType, whose factory receives the parent ViewGroup.
 */
package com.common.android.core.ui.list.binding;

import android.view.ViewGroup;

import com.common.android.core.ui.list.ItemViewType;

import java.util.function.Function;

/** The BindingViewType under the name the frame rows use. */
public class BindingViewType extends lib.commons.android.list.binding.BindingViewType implements ItemViewType {

    public BindingViewType(int value, Function<ViewGroup, ?> bindingFactory) {
        super(value, bindingFactory);
    }
}
