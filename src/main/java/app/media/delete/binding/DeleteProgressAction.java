/*
 * Carries one count fixed at construction and passes it to showDeleteProgress, so each new count
 * needs a new action.
 */
package app.media.delete.binding;

import app.common.base.mvp.ViewAction;

/**
 * Shows how many items have been handled so far; the target must be a DeleteMediaView.
 */
public class DeleteProgressAction implements ViewAction
{
  public final int count;

  public DeleteProgressAction(int count)
  {
    this.count = count;
  }

  @Override
  public void applyTo(Object view)
  {
    ((DeleteMediaView) view).showDeleteProgress(count);
  }
}
