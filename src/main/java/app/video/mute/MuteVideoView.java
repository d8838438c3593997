/*
 * Callbacks the mute screen receives when muting ends, with or without an output uri.
 */
package app.video.mute;

import android.net.Uri;

import app.lib.android.kit.common.viewmodel.ViewEvents;

public interface MuteVideoView extends ViewEvents.Listener {
    void onResult(Uri uri);

    void onNoResult();
}
