/*
 * Turns the outcome of a bolts Task that deletes media into a view action sent through the view
 * model's actions channel.
 */
package app.media.delete.binding;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import app.common.TaskResults;

import java.util.Collection;

public final class DeleteMediaResultCallback implements bolts.Continuation
{
  public final DeleteMediaViewModel viewModel;

  public DeleteMediaResultCallback(DeleteMediaViewModel viewModel)
  {
    this.viewModel = viewModel;
  }

  @Override
  public final Object then(bolts.Task task)
  {
    Collection uris = (Collection) TaskResults.resultOrNull(task);
    // A null result from TaskResults.resultOrNull is reported as DeleteFailedAction, and any
    // non-null collection, even an empty one, becomes DeletedUrisAction.
    if (uris == null)
    {
      viewModel.actions.send(new DeleteFailedAction());
    }
    else
    {
      viewModel.actions.send(new DeletedUrisAction(uris));
    }
    return null;
  }
}
