package app.media.delete.binding;

import app.mvp.function.ListenerConsumer;

/**
 * Pushes the stored position to each listener; an argument that is not a DeleteMediaListener
 * throws ClassCastException.
 */
public final class IntArgConsumer implements ListenerConsumer
{
  public final int value;

  public IntArgConsumer(int value)
  {
    this.value = value;
  }

  @Override
  public final void accept(Object obj)
  {
    ((DeleteMediaListener) obj).setPosition(value);
  }
}
