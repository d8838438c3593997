/*
 * A plain holder of a result code and a result intent, with public fields and getters. The
 * no-argument constructor leaves the code at 0 and the intent null.
 */
package com.abatra.library.android.commons.destination;

import android.content.Intent;

/**
 * The user's answer to the screen-capture consent: what MediaProjectionManager.getMediaProjection
 * takes.
 */
public class MediaProjectionResponse {
    public int resultCode;
    public Intent intent;

    public MediaProjectionResponse() {
    }

    public MediaProjectionResponse(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }
}
