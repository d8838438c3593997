package com.shared.core.lifecycle.subscriber;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

/** A lifecycle owner that components subscribe to, to follow its lifecycle. */
public interface Subscriber extends ILifeCycleOwner {
}
