/*
 * Sets the given text on the captured-media fragment's floating action button when applied as a
 * view action, so the target must be that fragment.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.common.base.mvp.ViewAction;

public class TextSetter implements ViewAction {

  public final String text;

  public TextSetter(String text) {
    this.text = text;
  }

  @Override public void applyTo(Object r) {
    final CapturedMediaFragment fragment = (CapturedMediaFragment) r;
    fragment.binding.fab.setText(text);
  }
}
