package app.media.delete.binding;

import android.net.Uri;

/**
 * Listener callbacks; onDeleteProgress is delivered through DeleteProgressConsumer.
 */
public interface DeleteMediaListener
{
  void onDeleteProgress(int count);

  void removeMedia(Uri uri);

  void showMedia(Uri uri);
}
