/*
 * Keeps the screen recorder's quick-settings tile in step with the recording. A click is sent to
 * CaptureService as an intent action, and the service decides what it means. The tile changes only
 * in response to recording events posted on the EventBus while it is listening. Start and resume
 * make the tile active through ActiveTileConsumer. Pause swaps in a play icon, duration events
 * rewrite the label, and stop or error return the tile to its idle record look.
 */
package com.tools.screenshot.screenrecorder.tile;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.recorder.tile.ActiveTileConsumer;
import app.recorder.tile.RecordingDurationEvent;
import app.recorder.tile.RecordingErrorEvent;
import app.recorder.tile.RecordingPausedEvent;
import app.recorder.tile.RecordingResumedEvent;
import app.recorder.tile.RecordingStartedEvent;
import app.recorder.tile.RecordingStoppedEvent;
import app.recorder.tile.TileLabelConsumer;

/**
 * Quick-settings tile of the screen recorder: a click goes to the capture service, which starts,
 * cancels or resumes by its state; the tile follows the recording through its events.
 */
public class ScreenRecorderTileService extends TileService {

    @Override
    public void onStartListening() {
        super.onStartListening();
        // The check is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStopListening() {
        // While the tile is not listening it receives no events, because these subscriptions are
        // not sticky.
        EventBus.getDefault().unregister(this);
        super.onStopListening();
    }

    @Override
    public void onClick() {
        super.onClick();
        startService(CaptureService.createIntent(this).setAction("ACTION_SCREEN_REC_TILE_CLICK"));
    }

    /**
     * Publishes the edited tile; every handler here that changes the tile directly ends with this
     * call.
     */
    public void updateTile(Tile tile) {
        tile.updateTile();
    }

    /**
     * ThreadMode.MAIN runs each handler on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecordingStartedEvent event) {
        new ActiveTileConsumer(this).accept(getQsTile());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecordingResumedEvent event) {
        new ActiveTileConsumer(this).accept(getQsTile());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecordingPausedEvent event) {
        // A pause changes only the icon; the state and label stay as earlier events left them.
        Tile tile = getQsTile();
        tile.setIcon(Icon.createWithResource(this, R.drawable.ic_play_arrow_black_24dp));
        updateTile(tile);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecordingDurationEvent event) {
        Tile tile = getQsTile();
        new TileLabelConsumer(event.duration).accept(tile);
        updateTile(tile);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecordingStoppedEvent event) {
        showIdle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecordingErrorEvent event) {
        showIdle();
    }

    /**
     * Used for both stop and error: it sets the inactive state, the record icon and the plain
     * record label, replacing any duration label.
     */
    public void showIdle() {
        Tile tile = getQsTile();
        tile.setState(Tile.STATE_INACTIVE);
        tile.setIcon(Icon.createWithResource(this, R.drawable.ic_fiber_manual_record_black_24dp));
        tile.setLabel(getString(R.string.record));
        updateTile(tile);
    }
}
