package app.media.delete.binding;

import app.common.mvvm.ViewCommand;

/**
 * Removes the page at the stored position; the target must be a DeleteMediaView.
 */
public class PositionAction implements ViewCommand
{
  public final int position;

  public PositionAction(int position)
  {
    this.position = position;
  }

  @Override
  public void execute(Object view)
  {
    ((DeleteMediaView) view).removeAt(position);
  }
}
