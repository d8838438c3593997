/*
 * Keeps a binding to CaptureService while the activity is started: it binds in onStart and unbinds
 * in onStop. On connection it stores the service and subscribes itself to the service's
 * stateListeners. It then passes connection, disconnection and state-change events on to
 * registered CaptureServiceCallback observers. unbindCaptureService undoes the subscription and
 * clears the reference. The static helpers let a fragment reach the host activity or its service
 * as an Optional, which is empty when the host is a different activity.
 */
package com.tools.screenshot.service.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.fragment.app.Fragment;

import app.capture.notification.ActivityToServiceFunction;
import app.capture.notification.CaptureServiceCallback;
import app.capture.ui.ServiceState;
import app.capture.ui.StateChangeListener;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import java.util.function.Function;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class CaptureServiceBindingActivity extends BaseActivity implements ServiceConnection, StateChangeListener {

    /**
     * Because this is a copy-on-write set, duplicate observers are ignored. Observers can also add
     * or remove themselves during a callback without breaking the loop.
     */
    public final Collection<CaptureServiceCallback> observers = new CopyOnWriteArraySet<>();

    /**
     * Null before onServiceConnected and again after unbindCaptureService.
     */
    public CaptureService captureService;

    /**
     * Returns empty in three cases: the host is not a binding activity, no service comes back, or
     * the function returns null.
     */
    public static <T> Optional<T> withCaptureService(Fragment fragment, Function<CaptureService, T> function) {
        final Optional<CaptureService> service = applyToBindingActivity(fragment, ActivityToServiceFunction.INSTANCE);
        final T result = service.isPresent() ? function.apply(service.get()) : null;
        timber.log.Timber.i("ifCaptureServicePresent=%s", result);
        return Optional.ofNullable(result);
    }

    public static <T> Optional<T> applyToBindingActivity(Fragment fragment, Function<CaptureServiceBindingActivity, T> function) {
        // requireActivity throws IllegalStateException if the fragment is detached. Any other host
        // activity gives an empty result.
        final T result = fragment.requireActivity() instanceof CaptureServiceBindingActivity ? function.apply(((CaptureServiceBindingActivity) fragment.requireActivity())) : null;
        return Optional.ofNullable(result);
    }

    /**
     * An observer added after the service connected gets no onServiceConnected call. It only sees
     * later events.
     */
    public void addCaptureServiceObserver(CaptureServiceCallback observer) {
        observers.add(observer);
        timber.log.Timber.i("addCaptureServiceObserver(%s)", observer.getClass().getSimpleName());
    }

    public void removeCaptureServiceObserver(CaptureServiceCallback observer) {
        observers.remove(observer);
        timber.log.Timber.i("removeCaptureServiceObserver(%s)", observer.getClass().getSimpleName());
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        timber.log.Timber.i("onServiceConnected name=%s service=%s", name, service);

        // The cast assumes the binder is the service's in-process LocalBinder. Any other binder
        // throws ClassCastException.
        captureService = ((CaptureService.LocalBinder) service).getCaptureService();
        captureService.stateListeners.add(this);

        for (CaptureServiceCallback observer : observers) {
            observer.onServiceConnected(captureService);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        timber.log.Timber.i("onServiceDisconnected name=%s", name);
        for (CaptureServiceCallback observer : observers) {
            observer.onServiceDisconnected();
        }
        // After the link is lost, the binding made in onStart stays in place until onStop. Only
        // the reference and the listener registration are dropped here.
        unbindCaptureService();
    }

    @Override
    public void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE creates the service if it is not running.
        bindService(CaptureService.createBindIntent(this), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        unbindService(this);
        unbindCaptureService();
        super.onStop();
    }

    /**
     * The null check makes this safe to call twice. onServiceDisconnected followed by onStop does
     * exactly that.
     */
    public final void unbindCaptureService() {
        if (captureService != null) {
            captureService.stateListeners.remove(this);
            captureService = null;
            timber.log.Timber.i("destroyed CaptureService");
        }
    }

    public Optional<CaptureService> getCaptureService() {
        return Optional.ofNullable(captureService);
    }

    @Override
    public void onStateChanged(CaptureService service, ServiceState state) {
        // The state argument is not passed on. Observers receive only the service and read its
        // state themselves.
        for (CaptureServiceCallback observer : observers) {
            observer.onServiceStateChanged(service);
        }
    }
}
