/*
 * Raw Function that parses a String into an android Uri; INSTANCE is the shared singleton.
 */
package app.media.delete.binding;

import android.net.Uri;

import java.util.function.Function;

public final class StringToUriFunction implements Function
{
  public static final StringToUriFunction INSTANCE = new StringToUriFunction();

  @Override
  public final Object apply(Object obj)
  {
    // A non-String argument fails the cast with ClassCastException.
    return Uri.parse((String) obj);
  }

  @Override public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
