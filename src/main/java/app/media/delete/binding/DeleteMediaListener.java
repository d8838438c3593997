package app.media.delete.binding;

import android.net.Uri;

/**
 * Listener callbacks; setPosition is delivered through IntArgConsumer.
 */
public interface DeleteMediaListener
{
  void setPosition(int position);

  void removeMedia(Uri uri);

  void showMedia(Uri uri);
}
