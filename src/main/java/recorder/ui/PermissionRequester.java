/*
 * Plain holder: the constructor fixes the manager, the permission list and the request code, while
 * request is left to be set afterwards.
 */
package recorder.ui;

import com.shared.android.core.base.permission.PermissionManager;

import core.permission.PermissionItem;
import core.permission.PermissionRequest;

import java.util.List;

/**
 * The permissions a tool's settings screen needs, the request code they are asked with, and the
 * request once built.
 */
public class PermissionRequester {
    public final PermissionManager permissionManager;
    public final List<PermissionItem> permissions;
    public final int requestCode;
    /**
     * Null until assigned from outside; the only field that can change.
     */
    public PermissionRequest request;

    public PermissionRequester(PermissionManager permissionManager, List<PermissionItem> permissions, int requestCode) {
        this.permissionManager = permissionManager;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
}
