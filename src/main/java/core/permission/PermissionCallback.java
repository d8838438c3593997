/*
 * Single-method callback that receives the PermissionResult when a permission request completes.
 */
package core.permission;

/**
 * Receives the outcome of a permission request.
 */
public interface PermissionCallback {

    void onPermissionResult(PermissionResult result);
}
