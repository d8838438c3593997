/*
 * Handles the overlay-permission result: when it is granted, it hides the fragment's permission
 * prompt and sends CaptureService a start command with the ACTION_OVERLAY_PERMISSION_GRANTED
 * action.
 */
package app.media.grid.actions;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.CaptureService;

import app.permission.PermissionCallback;

public final class OverlayPermissionListener implements PermissionCallback {

  public final CapturedMediaFragment fragment;

  public OverlayPermissionListener(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onResult(Boolean result) {
    // A denial does nothing, so the prompt stays visible; a null result throws on unboxing.
    if (result) {
      fragment.setPermissionPromptVisible(false);
      final Context context = fragment.requireContext();
      final Intent intent = CaptureService.createIntent(fragment.requireContext()).setAction(
          "ACTION_OVERLAY_PERMISSION_GRANTED");
      context.startService(intent);
    }
  }
}
