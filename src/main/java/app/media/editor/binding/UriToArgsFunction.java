/*
 * Raw Function that builds EditImageActivityArgs holding a single image_uri entry, which is the
 * input ArgsToIntentFunction expects.
 */
package app.media.editor.binding;

import android.net.Uri;

import java.util.function.Function;

import java.util.HashMap;

public final class UriToArgsFunction implements Function
{
  public final Uri imageUri;

  public UriToArgsFunction(Uri imageUri)
  {
    this.imageUri = imageUri;
  }

  @Override
  public final Object apply(Object obj)
  {
    Uri selectedUri = (Uri) obj;
    // The stored value comes from the imageUri given to the constructor.
    String stringUri = imageUri.toString();
    HashMap arguments = new HashMap();
    // A null string is rejected with IllegalArgumentException before it can reach the map.
    if (stringUri == null)
    {
      throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
    }
    arguments.put("image_uri", stringUri);
    // The args constructor copies this map, so the local map is not shared with the result.
    EditImageActivityArgs realArgs = new EditImageActivityArgs(arguments, null);
    return realArgs;
  }

  @Override public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
