/*
 * Decides whether the draw-over-other-apps prompt is needed and forwards subscription and
 * result-listener setup to the permission host. dismiss sets a flag that suppresses the prompt for
 * the rest of this object's life.
 */
package com.tools.screenshot.home.overlaypermission;

import android.content.Context;
import android.provider.Settings;

import com.shared.core.lifecycle.subscriber.Subscriber;
import lib.common.ViewUtils;
import app.permission.PermissionHost;
import app.permission.PermissionResultListener;
import app.homescreen.overlaypermission.OverlayPermissionPresenter;

import java.util.concurrent.atomic.AtomicBoolean;

public class OverlayPermissionUseCaseImpl implements OverlayPermissionPresenter {
    public final Context context;
    public final PermissionHost permissionChecker;
    /**
     * AtomicBoolean, so a dismiss made on one thread is seen by hasPermission on another.
     */
    public final AtomicBoolean dismissed = new AtomicBoolean(false);

    public OverlayPermissionUseCaseImpl(Context context, PermissionHost permissionChecker) {
        this.context = context;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public void subscribe(Subscriber subscriber) {
        permissionChecker.subscribe(subscriber);
    }

    @Override
    public void dismiss() {
        dismissed.set(true);
    }

    @Override
    public void setPermissionResultListener(PermissionResultListener listener) {
        permissionChecker.setPermissionResultListener(listener);
    }

    @Override
    public boolean hasPermission() {
        // This returns true when the prompt is still needed: not dismissed, on Marshmallow or
        // later, and overlays not yet allowed. Settings.canDrawOverlays exists only from API 23,
        // and short-circuiting keeps it from being called below that.
        return !dismissed.get() && ViewUtils.isAtLeastMarshmallow()
            && !Settings.canDrawOverlays(context);
    }
}
