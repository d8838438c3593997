package com.abatra.library.android.commons.lifecycle;

/** Live data carrying events (an ad's state changes). */
public class LiveEvent<T> extends c.q.p<T> {
}
