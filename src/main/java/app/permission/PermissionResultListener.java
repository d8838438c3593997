/*
 * Converts the primitive grant result into a boxed Boolean.
 */
package app.permission;

/** Told whether a requested permission was granted. */
public interface PermissionResultListener extends PermissionNavigator {

    void onChanged(Boolean granted);

    @Override
    default void onResult(boolean granted) {
        // Autoboxing here means onChanged never receives null.
        onChanged(granted);
    }
}
