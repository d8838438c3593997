/*
 * Pairs building the Intent to launch with turning the returned result code and Intent into a
 * typed value O.
 */
package com.toolkit.android.core.util.intent;

import android.content.Intent;

/** An activity to start for a result, and how to read that result. */
public interface ActivityRequest<O> {

    Intent createIntent();

    O parseResult(int resultCode, Intent intent);
}
