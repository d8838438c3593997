/*
 * Continues setup through the fragment when the permission is granted, and finishes the hosting
 * activity when it is denied.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.permission.PermissionCallback;

public final class PermissionResultListener implements PermissionCallback {

  public final CapturedMediaFragment fragment;

  public PermissionResultListener(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onResult(Boolean result) {
    // A null result throws on unboxing before either branch runs.
    if (result) {
      fragment.onPermissionGranted();
    } else {
      fragment.requireActivity().finish();
    }
  }
}
