/*
 * Holds one final activity reference set at construction; the request carries no other data.
 */
package com.common.android.core.ui.screens.requests;

import android.app.Activity;

/** Asks a presenter to reload what the activity shows. */
public class RefreshRequest {

    public final Activity activity;

    public RefreshRequest(Activity activity) {
        this.activity = activity;
    }
}
