/*
 * Binds a DeleteMediaView to its view model: the view is handed to the view model's delegate
 * first, and then the view model observes with the view owner's lifecycle owner.
 */
package app.media.delete.binding;

import app.common.mvvm.BaseViewModel;

public final class DeleteMediaUtil
{
  public static void onDeleteFailed(DeleteMediaView that)
  {

  }

  public static void showDeleteProgress(DeleteMediaView that, int count)
  {

  }

  public static void bindViewModel(DeleteMediaView that)
  {
    that.getViewModel().delegate.takeView(that);
    BaseViewModel viewModel = that.getViewModel();
    androidx.lifecycle.LifecycleOwner owner = that.getViewOwner().getLifecycleOwner();
    viewModel.observe(owner, owner);
  }
}
