/*
 * Hosts the media slider in a full-screen activity: onCreate sets the slider layout as the content
 * view and cancels the notification with id 101 through NotificationManagerCompat.
 */
package com.tools.screenshot.media.slider;

import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

public class MediaSliderActivity extends FullscreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_media_slider);
        NotificationManagerCompat.from(this).cancel(101);
    }

}
