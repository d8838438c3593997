/*
 * Logs how the update flow ended: RESULT_OK counts as accepted, and any other code, such as
 * RESULT_CANCELED, is logged with its value.
 */
package com.abatra.library.android.commons.update;

import android.app.Activity;

/**
 * In-app updates (Play's update flow, not part of this build): takes the result of the update
 * screen the app started with request code 301.
 */
public class AppUpdater {

    public void onUpdateResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            timber.log.Timber.i("app update accepted");
        } else {
            timber.log.Timber.w("app update not completed resultCode=%d", resultCode);
        }
    }
}
