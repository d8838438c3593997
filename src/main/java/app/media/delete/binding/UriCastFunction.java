/*
 * Raw Function that returns its argument narrowed to Uri, so untyped objects can be treated as
 * URIs; INSTANCE is the shared singleton.
 */
package app.media.delete.binding;

import android.net.Uri;

import java.util.function.Function;

public final class UriCastFunction implements Function
{
  public static final UriCastFunction INSTANCE = new UriCastFunction();

  @Override
  public final Object apply(Object obj)
  {
    // A null argument passes through, and any non-Uri argument throws ClassCastException.
    return (Uri) obj;
  }

  @Override public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
