/*
 * Captures one count at construction and hands that same value to onDeleteProgress on every
 * listener it is applied to.
 */
package app.media.delete.binding;

import app.mvp.function.ListenerConsumer;

/**
 * Pushes the stored count to each listener; an argument that is not a DeleteMediaListener
 * throws ClassCastException.
 */
public final class DeleteProgressConsumer implements ListenerConsumer
{
  public final int count;

  public DeleteProgressConsumer(int count)
  {
    this.count = count;
  }

  @Override
  public final void accept(Object obj)
  {
    ((DeleteMediaListener) obj).onDeleteProgress(count);
  }
}
