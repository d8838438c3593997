/*
 * Hosts capture work in a Dagger-injected service. On create it attaches each injected StateHolder
 * in list order, and on destroy it detaches them in reverse order. Start intents go to whichever
 * ServiceState is current, and bound clients get a LocalBinder that returns this service. Other
 * code reaches a state by its class through getState, with helpers for the component set, the
 * media projection and the recorder controller.
 */
package com.tools.screenshot.service;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.capture.event.ServiceComponent;
import app.capture.projection.MediaProjectionState;
import app.capture.state.ComponentSetState;
import app.capture.state.ServiceSetupState;
import app.capture.state.StateHolder;
import app.capture.ui.CaptureActionHandler;
import app.capture.ui.ServiceState;
import app.capture.ui.StateChangeListener;
import app.library.android.commons.support.preferences.AppPreferences;
import app.media.loading.FolderSettingsFactory;
import app.media.slider.MediaSliderResultContract;
import app.recorder.settings.duration.DurationSettings;
import app.screenrecord.ScreenRecorderController;
import app.screenshot.floating.FloatingButtonController;
import dagger.android.DaggerService;
import java.util.Optional;
import lib.android.commons.core.common.media.saver.ImageSaver;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Foreground service behind every capture: its parts (states) are attached on create and detached
 * on destroy; intent actions go to the current state; bound activities get the LocalBinder.
 */
public class CaptureService extends DaggerService {

    /**
     * CopyOnWriteArraySet lets listeners be added or removed while another thread iterates over
     * it, and a listener added twice is kept once.
     */
    public final Collection<StateChangeListener> stateListeners = new CopyOnWriteArraySet<>();
    /**
     * Starts as a CaptureActionHandler bound to this service, and onStartCommand hands every
     * intent to whichever ServiceState is current.
     */
    public ServiceState serviceState = new CaptureActionHandler(this);
    public ScreenRecorderController captureSession;

    // injected
    public List<StateHolder<?>> states = Collections.emptyList();
    public AppPreferences preferences;
    public FolderSettingsFactory mediaFileFactory;
    public ImageSaver imageSaver;
    public MediaSliderResultContract previewIntentFactory;
    public DurationSettings durationSettings;

    public static Intent createIntent(Context context) {
        return new Intent(context, CaptureService.class);
    }

    /**
     * onStartCommand passes an intent with this action to serviceState, and
     * RecordShortcutIntentReceiverActivity sends it.
     */
    public static Intent createToggleRecordingIntent(Context context) {
        return createIntent(context).setAction("ACTION_TOGGLE_SCREEN_RECORDER");
    }

    public static Intent createBindIntent(Context context) {
        return createIntent(context).setAction("ACTION_BIND");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        for (StateHolder<?> state : states) {
            state.attach(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns whatever start mode the current state picks. The intent may be null when the
        // system restarts a sticky service, and the state receives it as is.
        return serviceState.onStartCommand(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, and it carries nothing but the outer service reference.
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        // Detaches in reverse order: states attached as A, B, C are detached as C, B, A, all
        // before super.onDestroy runs.
        for (int i = states.size() - 1; i >= 0; i--) {
            states.get(i).detach(this);
        }
        super.onDestroy();
    }

    /**
     * Does a linear search that returns the first state that is an instance of type, so a subclass
     * also matches and the earlier entry wins when two match. When no state matches it throws
     * IllegalStateException instead of returning null.
     */
    public <T> T getState(Class<T> type) {
        for (StateHolder<?> state : states) {
            if (type.isInstance(state)) {
                return type.cast(state);
            }
        }
        throw new IllegalStateException("No state " + type.getSimpleName());
    }

    public Set<ServiceComponent> getComponents() {
        // Throws through getState when no ComponentSetState was injected.
        return getState(ComponentSetState.class).target;
    }

    public MediaProjectionState getMediaProjectionState() {
        return getState(MediaProjectionState.class);
    }

    public ScreenRecorderController getRecorderController() {
        return getState(ServiceSetupState.class).target;
    }

    /**
     * The floating button, when it is one of the components.
     */
    public Optional<FloatingButtonController> getOverlay() {
        // Returns the first FloatingButtonController in the component set. An empty set gives
        // Optional.empty, but a missing ComponentSetState still throws through getState.
        for (ServiceComponent component : getComponents()) {
            if (component instanceof FloatingButtonController) {
                return Optional.of((FloatingButtonController) component);
            }
        }
        return Optional.empty();
    }

    /**
     * This is an inner, non-static class, so getCaptureService can return the enclosing service to
     * clients in the same process.
     */
    public class LocalBinder extends Binder {
        public CaptureService getCaptureService() {
            return CaptureService.this;
        }
    }
}
