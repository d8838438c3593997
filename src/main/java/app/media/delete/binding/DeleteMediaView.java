package app.media.delete.binding;

import android.net.Uri;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import com.common.android.core.ui.mvp.MvpContract;
import app.mvp.base.MvpView;

import java.util.Collection;

/**
 * View side of deletion; DeleteProgressAction and DeletedUrisAction reach showDeleteProgress and showDeletedMedia.
 */
public interface DeleteMediaView extends MvpContract.View, MvpView
{
  DeleteMediaViewModel getViewModel();

  void onDeleteFailed();

  void showDeletedMedia(Collection<Uri> result);

  void showDeleteProgress(int count);

  void bindViewModel();
}
