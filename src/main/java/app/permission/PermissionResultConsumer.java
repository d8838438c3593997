/*
 * Delivers a stored permission result map to a listener when the object is used as a Consumer.
 */
package app.permission;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import java.util.function.Consumer;

import java.util.Map;

public final class PermissionResultConsumer implements Consumer {
    public final Map permissions;

    public PermissionResultConsumer(Map permissions) {
        this.permissions = permissions;
    }

    /**
     * The listener must be a RequestPermissionsActivity, and any other PermissionResultListener
     * makes the cast throw ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((RequestPermissionsActivity) ((PermissionResultListener) obj)).onPermissionsResult(this.permissions);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
