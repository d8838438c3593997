/*
 * Drives a VideoView for the player screen: it forwards prepared duration, completion and
 * positions to the view and runs a ticker on a Handler every second. The Handler is made in
 * onCreate, the ticker is posted in onStart and removed in onStop, and onDestroy clears fields so
 * that an already posted tick returns without reposting.
 */
package com.tools.screenshot.media.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleObserver;

import app.screenshot.core.media.player.VideoViewStarter;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class VideoViewPresenter extends VideoPlayerPresenter implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, LifecycleObserver, MediaPlayer.OnErrorListener {

    public static final long PROGRESS_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

    public VideoView videoView;

    public Handler handler;

    public ProgressTicker progressTicker = new ProgressTicker();

    public Long endPosition;

    /**
     * Pauses the video before the base class swaps the icon, so the icon matches the paused state.
     */
    @Override
    public void showPlayButton() {
        videoView.pause();
        super.showPlayButton();
    }

    public void play() {
        videoView.start();
        view.showPauseIcon();
    }

    public void seekTo(long millis) {
        videoView.seekTo((int) millis);
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        this.videoView.setOnPreparedListener(this);
        this.videoView.setOnCompletionListener(this);
        this.videoView.setOnErrorListener(this);
    }

    @Override
    public void onCreate() {
        handler = new Handler();
    }

    @Override
    public void onStart() {
        Optional.ofNullable(videoView).ifPresent(VideoViewStarter.INSTANCE);
        handler.postDelayed(progressTicker, PROGRESS_INTERVAL_MS);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(progressTicker);
        showPlayButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressTicker = null;
        handler = null;
        if (videoView != null) {
            videoView.setMediaController(null);
            videoView = null;
        }
    }

    /**
     * MediaPlayer.getDuration returns -1 when no duration is available, and the duration label is
     * then hidden.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        int duration = mp.getDuration();
        if (duration != -1) {
            view.setDuration(duration);
        } else {
            view.hideDuration();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        view.updateProgress(videoView.getCurrentPosition());
        view.onPlaybackCompleted();
    }

    /**
     * Only logs the error. Returning false reports it as not handled, so the default error
     * handling applies.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Timber.d("onError what=%d extra=%d", new Object[]{what, extra});
        return false;
    }

    /**
     * Reposts itself every PROGRESS_INTERVAL_MS (1000 ms) while videoView and handler are set, and
     * sends progress only while playing. Once endPosition is set and reached, playback pauses and
     * the play icon shows, but ticking continues.
     */
    public class ProgressTicker implements Runnable {
        @Override
        public void run() {
            if (videoView == null || handler == null) {
                return;
            }

            if (videoView.isPlaying()) {
                view.updateProgress(videoView.getCurrentPosition());
                boolean done = endPosition != null && videoView.getCurrentPosition() >= endPosition;
                if (done) {
                    showPlayButton();
                    Objects.requireNonNull(view);
                }
            }
            handler.postDelayed(progressTicker, PROGRESS_INTERVAL_MS);
        }
    }
}
