/*
 * Wraps one runtime permission name and checks it through ViewUtils.hasPermission. The factories
 * getInstance() and create() both return the same write-external-storage item as writeStorage().
 */
package core.permission;

import android.Manifest;
import android.content.Context;

import lib.common.ViewUtils;

/**
 * One runtime permission that a request asks for.
 */
public class PermissionItem {

    public final String permission;

    public PermissionItem(String permission) {
        this.permission = permission;
    }

    public static PermissionItem of(String permission) {
        return new PermissionItem(permission);
    }

    public static PermissionItem writeStorage() {
        return of(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static PermissionItem getInstance() {
        return writeStorage();
    }

    public static PermissionItem create() {
        return writeStorage();
    }

    public boolean hasPermission(Context context) {
        return ViewUtils.hasPermission(context, permission);
    }

    /**
     * The plain negation of hasPermission: true whenever the permission is not held, whether it
     * was never requested or was refused.
     */
    public boolean isDenied(Context context) {
        return !hasPermission(context);
    }
}
