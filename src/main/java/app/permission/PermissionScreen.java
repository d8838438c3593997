/*
 * Receives the user's answer to the screen-capture consent request.
 */
package app.permission;

import com.abatra.library.android.commons.destination.MediaProjectionResponse;

/**
 * A screen that asked for the screen-capture consent and gets the user's answer.
 */
public interface PermissionScreen {

    void onMediaProjectionResponse(MediaProjectionResponse response);
}
