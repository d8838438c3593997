package app.media.delete.binding;

import android.net.Uri;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import com.common.android.core.ui.mvp.MvpContract;
import app.mvp.base.MvpView;

import java.util.Collection;

/**
 * View side of deletion; PositionAction and DeletedUrisAction reach removeAt and showDeletedMedia.
 */
public interface DeleteMediaView extends MvpContract.View, MvpView
{
  DeleteMediaViewModel getViewModel();

  void showProgress();

  void showDeletedMedia(Collection<Uri> result);

  void removeAt(int position);

  void close();
}
