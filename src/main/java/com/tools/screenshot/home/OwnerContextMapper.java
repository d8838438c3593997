/*
 * Stateless Function that asks an ILifeCycleOwner for its Context; the single INSTANCE is shared
 * because it holds no state.
 */
package com.tools.screenshot.home;

import android.content.Context;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import java.util.function.Function;

/** The context of the screen the ad is on. */
public final class OwnerContextMapper implements Function<ILifeCycleOwner, Context> {
    public static final OwnerContextMapper INSTANCE = new OwnerContextMapper();

    @Override
    public Context apply(ILifeCycleOwner owner) {
        return owner.getContext();
    }
}
