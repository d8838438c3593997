/*
 * Holds one yes-or-no outcome for the whole request, read through the final field or isGranted.
 */
package core.permission;

/**
 * Whether every permission of a request is granted.
 */
public class PermissionResult {

    public final boolean granted;

    public PermissionResult(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }
}
