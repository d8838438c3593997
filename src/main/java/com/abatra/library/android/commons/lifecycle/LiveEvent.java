package com.abatra.library.android.commons.lifecycle;

import androidx.lifecycle.MutableLiveData;

/** Live data carrying events (an ad's state changes). */
public class LiveEvent<T> extends MutableLiveData<T> {
}
