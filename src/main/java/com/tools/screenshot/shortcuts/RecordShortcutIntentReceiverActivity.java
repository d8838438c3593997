/*
 * Turns the launcher shortcut into a CaptureService start with ACTION_TOGGLE_SCREEN_RECORDER, then
 * finishes immediately.
 */
package com.tools.screenshot.shortcuts;

import android.os.Bundle;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

/**
 * Target of the launcher's "Record" shortcut: starts a recording through the capture service and
 * closes.
 */
public class RecordShortcutIntentReceiverActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action is a toggle, so the service's current state decides what it does.
        startService(CaptureService.createToggleRecordingIntent(this));
        finish();
    }
}
