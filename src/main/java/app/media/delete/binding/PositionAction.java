package app.media.delete.binding;

import app.common.base.mvp.ViewAction;

/**
 * Removes the page at the stored position; the target must be a DeleteMediaView.
 */
public class PositionAction implements ViewAction
{
  public final int position;

  public PositionAction(int position)
  {
    this.position = position;
  }

  @Override
  public void applyTo(Object view)
  {
    ((DeleteMediaView) view).removeAt(position);
  }
}
