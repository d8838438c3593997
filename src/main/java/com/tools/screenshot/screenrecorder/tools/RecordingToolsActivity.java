/*
 * Sets the tools layout and puts a RecordingToolsFragment into its fragment container.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

/**
 * Hosts the recording tools (opened from the notification and the floating menu); closes with the
 * capture service.
 */
public class RecordingToolsActivity extends ExitWithCaptureServiceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording_tools);
        // Only on first creation; after a recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new RecordingToolsFragment()).commit();
        }
    }
}
