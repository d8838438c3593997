/*
 * Click listener that first dismisses the fragment's overlay prompt and then hides its permission
 * prompt. Both calls act on the fragment passed to the constructor.
 */
package app.media.grid.actions;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class DismissOverlayPromptListener implements View.OnClickListener {

  public final CapturedMediaFragment fragment;

  public DismissOverlayPromptListener(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only dismisses the overlay prompt and hides the permission prompt. No items are reloaded here.
   */
  @Override public final void onClick(View v) {
    fragment.prompts.overlayPrompt.dismiss();
    fragment.setPermissionPromptVisible(false);
  }
}
