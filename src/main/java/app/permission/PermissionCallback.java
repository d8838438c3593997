/*
 * Adapts an ActivityResult permission callback to a single onResult method.
 */
package app.permission;

import androidx.activity.result.ActivityResultCallback;

/** The answer to a permission request: granted or not. */
public interface PermissionCallback extends ActivityResultCallback<Boolean> {

    void onResult(Boolean granted);

    @Override
    default void onActivityResult(Boolean granted) {
        // A null result passes through unchanged, so implementers must allow for null.
        onResult(granted);
    }
}
