package app.media.delete.binding;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import app.common.TaskResults;
import app.common.mvvm.BaseViewModel;

import java.util.Collection;

public final class DeleteMediaResultCallback implements d.d_2
{
  public final DeleteMediaViewModel viewModel;

  public DeleteMediaResultCallback(DeleteMediaViewModel viewModel)
  {
    this.viewModel = viewModel;
  }

  @Override
  public final Object a(d.h_2 task)
  {
    BaseViewModel model = viewModel;

    // A null result counts as failure; any non-null collection, even an empty one, goes out as
    // deleted URIs.
    Collection uris = (Collection) TaskResults.resultOrNull(task);
    if (uris == null)
    {
      model.actions.i(new DeleteFailedAction());
    }
    else
    {
      model.actions.i(new DeletedUrisAction(uris));
    }
    return null;
  }
}
