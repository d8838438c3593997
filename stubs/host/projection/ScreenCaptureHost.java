// Stand-in for the device's screen capture behind MediaProjection, which Robolectric lacks: the
// system's consent result (a projection token, the binder system_server hands out) and the
// compositor that mirrors the screen into a projection's virtual display. grant() is what the
// consent dialog returns on "Start now"; readFrame() draws the windows on screen (activities and
// overlays, via WindowManagerGlobal) into a bitmap of the virtual display's size.
package host.projection;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.display.VirtualDisplay;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManagerGlobal;

public final class ScreenCaptureHost {

    /** The result data of the consent dialog (pass with Activity.RESULT_OK). */
    public static Intent grant() {
        Intent data = new Intent();
        data.putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new Projection().asBinder());
        return data;
    }

    /** One frame of what the display mirrors: the app's visible windows, over black. */
    public static Bitmap readFrame(VirtualDisplay display) {
        Point size = new Point();
        display.getDisplay().getRealSize(size);
        Bitmap frame = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        int[] location = new int[2];
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.getVisibility() != View.VISIBLE || window.getWidth() == 0) {
                continue;
            }
            window.getLocationOnScreen(location);
            canvas.save();
            canvas.translate(location[0], location[1]);
            window.draw(canvas);
            canvas.restore();
        }
        return frame;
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
