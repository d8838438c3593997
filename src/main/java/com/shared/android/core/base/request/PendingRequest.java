/*
 * Lets a helper start an activity for a result without holding the screen itself.
 */
package com.shared.android.core.base.request;

import android.content.Intent;

/**
 * Starts an activity for a result on behalf of a screen.
 */
public interface PendingRequest {

    void startForResult(Intent intent, int requestCode);
}
