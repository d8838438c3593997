package com.tools.screenshot.home;

import android.content.Context;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import j$.util.function.Function;

/** The context of the screen the ad is on. */
public final class ActionVisitorMapper implements Function<ILifeCycleOwner, Context> {
    public static final ActionVisitorMapper INSTANCE = new ActionVisitorMapper();

    @Override
    public Context apply(ILifeCycleOwner owner) {
        return owner.getContext();
    }
}
