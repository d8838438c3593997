package com.library.app.host.activity;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

/**
 * An activity as the host of helpers that observe its lifecycle and register for results.
 */
public interface ActivityHost extends LifecycleOwner, ActivityResultCaller {
}
