/*
 * Relays the notification's screenshot action to CaptureService as ACTION_SCREENSHOT, copying the
 * "method" extra unchanged, then finishes at once.
 */
package com.tools.screenshot.service.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

/**
 * Target of the notification's screenshot action: opening an activity closes the notification
 * shade, then the service takes the screenshot (after its delay) and this screen goes.
 */
public class ScreenshotActionReceiverActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(CaptureService.createIntent(this)
                .setAction("ACTION_SCREENSHOT")
                .putExtra("method", getIntent().getStringExtra("method")));
        finish();
    }
}
