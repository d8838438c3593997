/*
 * View action that carries the URIs a delete produced; applying it casts the target to
 * DeleteMediaView and passes the collection to showDeletedMedia.
 */
package app.media.delete.binding;

import android.net.Uri;

import app.common.base.mvp.ViewAction;

import java.util.Collection;

public class DeletedUrisAction implements ViewAction
{
  public final Collection<Uri> uris;

  public DeletedUrisAction(Collection<Uri> uris)
  {
    this.uris = uris;
  }

  @Override
  public void applyTo(Object view)
  {
    ((DeleteMediaView) view).showDeletedMedia(uris);
  }
}
