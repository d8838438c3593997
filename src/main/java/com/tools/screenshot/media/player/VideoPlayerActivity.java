/*
 * Hosts the video player navigation graph and, on creation, turns the launching intent's extras
 * into VideoPlayerArgs. The player fragment reads the video URI from the public args field. A
 * present, non-null "video_uri" string is required. When extras are missing, the activity logs the
 * problem and finishes, and the notification with id 103 is cancelled only once args were built.
 */
package com.tools.screenshot.media.player;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity;

import app.screenshot.core.media.player.VideoPlayerArgs;

import androidx.core.app.NotificationManagerCompat;

import java.util.Optional;

import timber.log.Timber;

public class VideoPlayerActivity extends NavHostFragmentFullscreenActivity {

    public VideoPlayerArgs args;

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_graph_video_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must hold the key with a non-null value. Either failure throws
        // IllegalArgumentException out of onCreate rather than finishing quietly.
        Optional.ofNullable(getIntent().getExtras())
                .ifPresentOrElse(extras -> {
                            VideoPlayerArgs videoPlayerArgs = new VideoPlayerArgs();
                            extras.setClassLoader(VideoPlayerArgs.class.getClassLoader());
                            if (!extras.containsKey("video_uri")) {
                                throw new IllegalArgumentException("Required argument \"video_uri\" is missing and does not have an android:defaultValue");
                            }
                            String videoUri = extras.getString("video_uri");
                            if (videoUri == null) {
                                throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
                            }
                            videoPlayerArgs.arguments.put("video_uri", videoUri);
                            args = videoPlayerArgs;
                        },
                        () -> {
                            Timber.e(new RuntimeException("Null extras!"));
                            finish();
                        });

        // args is still null when there were no extras, so this second check finishes the activity
        // instead of cancelling the notification.
        Optional.ofNullable(args)
                .ifPresentOrElse(videoPlayerArgs -> NotificationManagerCompat.from(this).cancel(103), this::finish);
    }
}
