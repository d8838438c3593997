package app.media.delete.binding;

import android.net.Uri;

import app.common.mvvm.ViewAction;

import java.util.Collection;

/**
 * Passes the deleted URIs to showDeletedMedia as given; no copy is made here.
 */
public class DeletedUrisAction implements ViewAction
{
  public final Collection<Uri> uris;

  public DeletedUrisAction(Collection<Uri> uris)
  {
    this.uris = uris;
  }

  @Override
  public void perform(Object view)
  {
    ((DeleteMediaView) view).showDeletedMedia(uris);
  }
}
