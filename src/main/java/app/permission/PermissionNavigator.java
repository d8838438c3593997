/*
 * Receives the outcome of a single permission request.
 */
package app.permission;

/**
 * Told the answer to one permission request (a runtime permission or the overlay setting).
 */
public interface PermissionNavigator {

    void onResult(boolean granted);
}
