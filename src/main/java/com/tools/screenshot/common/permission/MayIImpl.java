/*
 * Permission helper bound to an activity. init registers up to four activity-result launchers: one
 * runtime permission, several permissions, the overlay settings screen and the screen-capture
 * prompt. The other methods either answer at once when nothing needs asking, or store the callback
 * or screen in a field and fire the matching launcher. The result callbacks are given this object,
 * so state stored before a launch is available when the result arrives. onDestroy clears those
 * references, and the remaining lifecycle hooks defer to LifecycleAwareDefaults.
 */
package com.tools.screenshot.common.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.abatra.library.android.commons.destination.MediaProjectionResponse;
import com.library.android.commons.core.PermissionUtils;
import com.library.android.commons.core.permission.PermissionCheck;
import com.library.app.host.activity.ActivityHost;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import java.util.Arrays;

import app.mvp.lifecycle.LifecycleAwareDefaults;
import app.permission.PermissionHost;
import app.permission.PermissionNavigator;
import app.permission.PermissionResultListener;
import app.permission.PermissionScreen;

public class MayIImpl implements PermissionHost {

    public final Context context;
    public ActivityHost activity;

    public ActivityResultLauncher<String> requestPermissionLauncher;
    public ActivityResultLauncher<Void> overlayPermissionLauncher;
    public ActivityResultLauncher<Void> screenCaptureLauncher;
    public ActivityResultLauncher<String[]> multiplePermissionsLauncher;
    public PermissionNavigator permissionCallback;

    public PermissionScreen permissionScreen;
    public PermissionResultListener pendingRequest;

    public MayIImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init(ActivityHost activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);

        PermissionResultCallback resultCallback = new PermissionResultCallback(this);
        // Launchers must be registered before the activity reaches STARTED, so init belongs in
        // early setup. This callback instance is shared with the overlay launcher.
        requestPermissionLauncher = this.activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), resultCallback);

        multiplePermissionsLauncher = this.activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MultiplePermissionsResultCallback(this));

        // The overlay settings action and Settings.canDrawOverlays exist from API 23, so below
        // that the launcher stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OverlayPermissionContract overlayContract = new OverlayPermissionContract(context);
            overlayPermissionLauncher = this.activity.registerForActivityResult(overlayContract, resultCallback);
        }

        screenCaptureLauncher = this.activity.registerForActivityResult(MediaProjectionContract.INSTANCE, new ScreenCaptureResultCallback(this));
    }

    @Override
    public void setNavigator(PermissionNavigator permissionCallback) {
        this.permissionCallback = permissionCallback;
        // Below API 23 there is no launcher: drawing over other apps is granted at install.
        if (overlayPermissionLauncher == null) {
            permissionCallback.onResult(true);
        } else {
            // Opens the overlay settings page; the shared result callback then receives the
            // Boolean produced by OverlayPermissionContract.parseResult.
            overlayPermissionLauncher.launch(null, null);
        }
    }

    @Override
    public void onDestroy() {
        permissionScreen = null;
        requestPermissionLauncher = null;
        permissionCallback = null;
        multiplePermissionsLauncher = null;
        pendingRequest = null;
        activity = null;
    }

    @Override
    public void bindActivity(PermissionScreen permissionScreen) {
        this.permissionScreen = permissionScreen;
        // Stored before launching so it is already set when the screen-capture result comes back.
        screenCaptureLauncher.launch(null, null);
    }

    @Override
    public void requestPermissions(PermissionResultListener requester, String... permissions) {
        // If any permission passes the PermissionCheck filter, the whole array goes to the system
        // dialog, and requester is kept until the result returns.
        if (Arrays.stream(permissions).filter(new PermissionCheck(context)).findFirst().isPresent()) {
            pendingRequest = requester;
            multiplePermissionsLauncher.launch(permissions, null);
        } else {
            // Otherwise every permission is reported as granted at once, with no dialog: [CAMERA,
            // RECORD_AUDIO] becomes {CAMERA=true, RECORD_AUDIO=true}. An empty array takes this
            // branch and yields an empty map.
            ArrayMap<String, Boolean> permissionsResultMap = new ArrayMap<>();
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                String permission = permissions[i];
                permissionsResultMap.put(permission, true);
            }
            ((RequestPermissionsActivity) requester).onPermissionsResult(permissionsResultMap);
        }
    }

    @Override
    public void addFragment(String permission, PermissionNavigator navigator) {
        // If the permission is already granted, the navigator is answered synchronously and no
        // launcher is used.
        if (PermissionUtils.isPermissionGranted(context, permission)) {
            navigator.onResult(true);
        } else {
            // Kept in the shared field, so a later setNavigator or setPermissionResultListener
            // call replaces it before the result arrives.
            this.permissionCallback = navigator;
            requestPermissionLauncher.launch(permission, null);
        }
    }

    @Override
    public void setPermissionResultListener(PermissionResultListener listener) {
        this.permissionCallback = listener;
    }

    @Override
    public void onAnyEvent() {
        LifecycleAwareDefaults.onAnyEvent(this);
    }

    @Override
    public void onCreate() {
        LifecycleAwareDefaults.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleAwareDefaults.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleAwareDefaults.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleAwareDefaults.onPause(this);
    }

    @Override
    public void onStop() {
        LifecycleAwareDefaults.onStop(this);
    }

    public static class MediaProjectionContract extends ActivityResultContract {

        public static final MediaProjectionContract INSTANCE = new MediaProjectionContract();

        @Override
        public Intent createIntent(Context context, Object input) {
            // Asks the system MediaProjectionManager for its capture-consent intent; the input is
            // ignored.
            return ((MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent();
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            // Wraps the result code and data as they are, including a cancelled prompt, leaving
            // the caller to check the code.
            return new MediaProjectionResponse(resultCode, data);
        }
    }

    public static class OverlayPermissionContract extends ActivityResultContract {

        public final Context context;

        private OverlayPermissionContract(Context context) {
            this.context = context;
        }

        @SuppressLint("InlinedApi")
        @Override
        public Intent createIntent(Context context, Object input) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // Targets this app's own entry in the overlay settings screen through a package: URI
            // built from the context passed in.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            return intent;
        }

        @SuppressLint("NewApi")
        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // Ignores the result code and intent and reports the live overlay permission from the
            // stored context. The NewApi suppression holds because init registers this contract
            // only on API 23 and above.
            return Settings.canDrawOverlays(context);
        }
    }
}
