/*
 * Keeps the floating capture button in step with the service. It shows the floating view when
 * attached or started and after captures, errors and recording stops, and removes it on detach or
 * resume. Pause and resume events only refresh the service. Attaching also registers for
 * preference changes and loads the saved click action, which onClick uses to screenshot, record or
 * toggle the menu. Floating-view preference edits remove and rebuild the view. Shows and removals
 * are posted to one main-looper Handler, so they run in the order posted.
 */
package app.screenshot.floating;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import app.capture.event.ComponentDetacher;
import app.capture.event.ServiceComponent;
import app.capture.event.ServiceComponentBinder;
import commons.android.recorder.RecordingFile;
import commons.ui.window.FloatingWindow;
import metrics.Analytics;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public class FloatingButtonController extends ServiceComponent implements View.OnClickListener {

    /**
     * Set by toggleMenu from the menu's actual visibility, and reset to false when the
     * click-action preference changes.
     */
    public final AtomicBoolean menuVisible = new AtomicBoolean(false);

    public WindowManager.LayoutParams layoutParams;
    /**
     * The shown floating window, or null when none is shown; both removal paths null it after
     * closing it.
     */
    public FloatingWindow floatingView;

    /**
     * Loaded in attach; onClick needs attach to have run, since switching on a null action throws
     * NullPointerException.
     */
    public FloatingClickAction clickAction;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable removalTask = new RemovalRunnable(this);

    @Override
    public void onAttached() {
        // The show is queued on the main thread, while the refresh runs now, on the calling
        // thread, and only if a service is attached.
        handler.post(new ShowFloatingViewTask(this));
        refreshFloatingView();
    }

    public final void refreshFloatingView() {
        getServiceOptional()
                .ifPresent(new RefreshFloatingViewConsumer(this));
    }

    @Override
    public void onDetached() {
        // Removal is posted, so it runs after any show already queued on the same handler.
        removeFloatingViewDelayed();
    }

    @Override
    public void onResume() {
        removeFloatingViewDelayed();
    }

    @Override
    public void onStart() {
        onAttached();
    }

    @Override
    public void onCaptureFinished() {
        handler.post(new ShowFloatingViewTask(this));
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        onAttached();
    }

    @Override
    public void onRecordingStarted() {
        handler.post(new ShowFloatingViewTask(this));
        refreshFloatingView();
    }

    @Override
    public void onRecordingStopped(RecordingFile file) {
        onAttached();
    }

    /**
     * Pausing does not rebuild the floating view; ServiceRefresher works on the service instead.
     */
    @Override
    public void onRecordingPaused() {
        getServiceOptional().ifPresent(new ServiceRefresher(this));
    }

    @Override
    public void onRecordingResumed() {
        getServiceOptional().ifPresent(new ServiceRefresher(this));
    }

    @Override
    public void onError(Throwable error) {
        onAttached();
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        onAttached();
    }

    @Override
    public void detach() {
        // Runs before super.detach clears the service, because getServiceOptional is empty after
        // that.
        getServiceOptional().ifPresent(new ComponentDetacher(this));
        super.detach();
    }

    @Override
    public void attach(CaptureService service) {
        // super.attach already calls onAttached, so that runs before listener registration and
        // while clickAction still holds its earlier value.
        super.attach(service);
        getServiceOptional().ifPresent(new ServiceComponentBinder(this));
        clickAction = FloatingButtonClickActionPreference.getSavedAction(service);
    }

    public final void removeFloatingViewDelayed() {
        handler.post(new FloatingViewRemovalTask(this));
    }

    /**
     * Unlike removeFloatingViewDelayed, this closes the window right away on the calling thread;
     * onClick uses it before starting a screenshot.
     */
    public final void removeFloatingViewNow() {
        Optional.ofNullable(floatingView).ifPresent(FloatingViewCloser.INSTANCE);
        timber.log.Timber.i("Removed floating view immediately");
        floatingView = null;
    }

    @Override
    public void onClick(final View view) {

        switch (clickAction) {
            case SCREENSHOT:
                removeFloatingViewNow();
                getServiceOptional().ifPresent(ScreenshotStarter.instance);
                break;
            case RECORD:
                getServiceOptional().ifPresent(FloatingRecordStarter.instance);
                break;
            case ASK_ME:
                toggleMenu(view);
                break;
        }

        Analytics.logEvent(view.getContext(), "floating_btn_clicked");
    }

    public final void toggleMenu(View view) {
        // The clicked view's parent must be a ViewGroup that contains R.id.floating_menu. VISIBLE
        // becomes GONE, and any other visibility becomes VISIBLE.
        ViewGroup parent = (ViewGroup) view.getParent();
        View floatingMenu = parent.findViewById(R.id.floating_menu);
        if (floatingMenu.getVisibility() == View.VISIBLE) {
            floatingMenu.setVisibility(View.GONE);
        } else {
            floatingMenu.setVisibility(View.VISIBLE);
        }
        menuVisible.set(floatingMenu.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (key) {
            //refresh
            case "pref_floating_btn_size":
            case "pref_floating_btn_opacity":
            case "pref_hide_floating_button_in_rec":
            case "pref_hide_floating_btn":
                removeFloatingViewDelayed();
                refreshFloatingView();
                break;
            case "pref_floating_btn_click_action":
                // The new click action is loaded and the menu flag reset before the view is
                // removed and rebuilt.
                getServiceOptional().ifPresent(new ClickActionLoader(this));
                menuVisible.set(false);
                removeFloatingViewDelayed();
                refreshFloatingView();
                break;
        }
    }
}
