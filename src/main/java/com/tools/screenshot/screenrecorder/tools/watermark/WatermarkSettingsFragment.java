/*
 * Abstract base for watermark settings screens; subclasses choose the view model class, keys, a
 * request code and which preference changes cause a refresh. onCreate gets the view model, and
 * onActivityCreated binds it and submits a permission request. onStart and onStop apply
 * SettingsActivityBinder, then ActivityWatermarkBinder, to the host activity and toggle the
 * preference listener. onResume shows the view model's window and onPause removes it. When the
 * service connects, the tool is dismissed and whether it was displayed is kept in
 * wasBeingDisplayed, so onPause can bind it back.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import c.u.AnalyticsHelper;

import com.abatra.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import commons.analytics.AnalyticsEvent;
import shared.library.android.commons.ui.permission.DenialBehavior;
import core.permission.PermissionCallback;
import com.shared.android.core.base.permission.PermissionManager;
import core.permission.PermissionRequest;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import recorder.ui.PermissionRequester;
import app.watermark.settings.ActivityWatermarkBinder;
import app.watermark.settings.PermissionDeniedHandler;
import app.watermark.settings.ServiceWatermarkBinder;
import app.watermark.settings.SettingsActivityBinder;
import app.watermark.settings.WatermarkSettingsViewModel;
import app.capture.notification.CaptureServiceCallback;

import java.util.Collections;

import timber.log.Timber;

public abstract class WatermarkSettingsFragment<VM extends WatermarkSettingsViewModel> extends BasePreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, CaptureServiceCallback {

    public VM viewModel;
    public ViewModelFactory viewModelFactory;
    public PermissionRequester permissionRequester;
    /**
     * Must be set before onActivityCreated, which passes it into the PermissionRequester.
     */
    public PermissionManager permissionManager;
    /**
     * Built at construction with a reference to this fragment; it becomes the callback of the
     * request made in onActivityCreated.
     */
    public final PermissionCallback permissionCallback = new PermissionDeniedHandler(this);
    /**
     * Set when the service connects. onPause reads it to decide whether to bind the tool back.
     */
    public boolean wasBeingDisplayed = false;

    public abstract String getPreferenceKey();

    public abstract Class<VM> getViewModelClass();

    public abstract String getToolKey();

    /**
     * Called with each changed key while the listener is registered, between onStart and onStop;
     * true triggers a window refresh and an analytics event.
     */
    public abstract boolean shouldRefreshOnPreferenceChange(String key);

    /**
     * Adds no preferences itself. onStart and onStop call
     * getPreferenceScreen().getSharedPreferences(), so a preference screen has to be set by the
     * time onStart runs, or those calls throw NullPointerException.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel stays null until this runs, and onActivityCreated, onDestroyView, onResume, onPause and the preference listener all
        // dereference it. viewModelFactory must already be assigned.
        viewModel = viewModelFactory.get(this, getViewModelClass());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsHelper.logScreenView(this);
        viewModel.bind(this, this);

        // permissionRequester is created here, so onActivityResult, onRequestPermissionsResult, onResume and the preference listener need this
        // to have run first.
        permissionRequester = new PermissionRequester(permissionManager, Collections.emptyList(), getPermissionRequestCode());
        PermissionRequest.Builder builder = PermissionRequest.builder();
        builder.host = new LifecycleOwnerAdapter(this);
        builder.callback = permissionCallback;
        builder.requestCode = permissionRequester.requestCode;
        builder.permissions.addAll(permissionRequester.permissions);
        builder.denialBehavior = DenialBehavior.STOP_AFTER_FIRST_DENY;
        PermissionRequest request = permissionRequester.request = builder.build();
        permissionRequester.permissionManager.request(request);
    }

    public abstract int getPermissionRequestCode();

    @Override
    public void onStart() {
        super.onStart();
        // This registration is balanced by the unregistration in onStop.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        CaptureServiceBindingActivity.applyToBindingActivity(this, new SettingsActivityBinder(this));
    }

    @Override
    public void onStop() {
        // This reverses onStart: the activity binder is swapped back, then the listener is removed,
        // both before super runs.
        CaptureServiceBindingActivity.applyToBindingActivity(this, new ActivityWatermarkBinder(this));
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeWindowView();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying the requester's code are consumed, and their resultCode and data
        // are ignored; every other code goes to super.
        boolean handled;
        if (requestCode == permissionRequester.requestCode) {
            permissionRequester.permissionManager.onRequestResult();
            handled = true;
        } else {
            handled = false;
        }
        if (!handled)
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matching codes are forwarded as in onActivityResult; other codes are dropped, since
        // super is never called here.
        if (requestCode == permissionRequester.requestCode) {
            permissionRequester.permissionManager.onRequestResult();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.showWindowIfAllowed(permissionRequester);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.removeWindowView();
        if (wasBeingDisplayed) {
            // Binds the tool back only if it was being displayed when the service connected.
            CaptureServiceBindingActivity.withCaptureService(this, new ServiceWatermarkBinder(this));
            Timber.i("Displaying back recording tool=%s", getClass().getSimpleName());
        }
    }

    @Override
    public void onServiceStateChanged(CaptureService service) {
        CaptureServiceCallback.super.onServiceStateChanged(service);
    }

    @Override
    public void onServiceConnected(CaptureService service) {
        // Stores whether dismissTool reported the tool as displayed, so onPause can restore it.
        wasBeingDisplayed = service.serviceState.dismissTool(getToolKey());
        Timber.i("recording tool=%s was being displayed=%b", getClass().getSimpleName(), wasBeingDisplayed);
    }

    @Override
    public void onServiceDisconnected() {
        CaptureServiceCallback.super.onServiceDisconnected();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys that shouldRefreshOnPreferenceChange rejects are ignored entirely. An accepted key
        // refreshes the window and logs an event whose action is the raw preference key.
        if (shouldRefreshOnPreferenceChange(key)) {
            viewModel.showWindowIfAllowed(permissionRequester);
            // requireContext throws IllegalStateException when the fragment is not attached; the
            // listener is registered only between onStart and onStop.
            Context context = requireContext();
            AnalyticsEvent event = AnalyticsEvent.create();
            event.action = key;
            AnalyticsHelper.log(context, event);
        }
    }
}
