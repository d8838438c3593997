/*
 * Closes the activity when the service connection is lost. After each state change reaches the
 * observers, it hands the activity to the service's current state through onExit.
 */
package com.tools.screenshot.service.ui;

import android.content.ComponentName;

import com.tools.screenshot.service.CaptureService;

import app.capture.ui.ServiceState;

public abstract class ExitWithCaptureServiceActivity extends CaptureServiceBindingActivity {

    @Override
    public void onServiceDisconnected(ComponentName name) {
        super.onServiceDisconnected(name);
        finish();
    }

    @Override
    public void onStateChanged(CaptureService service, ServiceState state) {
        super.onStateChanged(service, state);
        service.serviceState.onExit(this);
    }
}
