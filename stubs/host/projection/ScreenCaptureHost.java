// Stand-in for the device's screen capture consent behind MediaProjection, which Robolectric lacks:
// the system's consent result (a projection token, the binder system_server hands out). grant() is
// what the consent dialog returns on "Start now". The compositor's frames come from the test host's
// ImageReader shadow (src/test/java/host/projection/MirroredImageReader).
package host.projection;

import android.app.ActivityOptions;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.RemoteException;

public final class ScreenCaptureHost {

    /** The result data of the consent dialog (pass with Activity.RESULT_OK). */
    public static Intent grant() {
        Intent data = new Intent();
        data.putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new Projection().asBinder());
        return data;
    }

    /** The projection token: valid until stopped. */
    static final class Projection extends IMediaProjection.Stub {
        private IMediaProjectionCallback callback;
        private boolean valid = true;
        private ActivityOptions.LaunchCookie launchCookie;
        private int taskId = -1;

        @Override public void start(IMediaProjectionCallback callback) { this.callback = callback; }

        @Override public void stop() throws RemoteException {
            valid = false;
            if (callback != null) {
                callback.onStop();
            }
        }

        @Override public boolean canProjectAudio() { return false; }
        @Override public boolean canProjectVideo() { return true; }
        @Override public boolean canProjectSecureVideo() { return false; }
        /**
         * Flags come back unchanged here, whereas the platform's screen-capture projection clears
         * the own-content-only flag and adds the auto-mirror and public flags.
         */
        @Override public int applyVirtualDisplayFlags(int flags) { return flags; }
        @Override public void registerCallback(IMediaProjectionCallback callback) { this.callback = callback; }
        @Override public void unregisterCallback(IMediaProjectionCallback callback) { this.callback = null; }
        @Override public ActivityOptions.LaunchCookie getLaunchCookie() { return launchCookie; }
        @Override public int getTaskId() { return taskId; }
        @Override public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) { launchCookie = cookie; }
        @Override public void setTaskId(int taskId) { this.taskId = taskId; }
        @Override public boolean isValid() { return valid; }
        @Override public void notifyVirtualDisplayCreated(int displayId) { }
    }
}
