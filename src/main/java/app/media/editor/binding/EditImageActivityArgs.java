/*
 * Holds the editor activity's arguments in a map keyed by image_uri, converts them to a Bundle for
 * an Intent, and defines equality and hashing over that single key.
 */
package app.media.editor.binding;

import android.os.Bundle;

import java.util.HashMap;

public class EditImageActivityArgs
{
  public final HashMap arguments = new HashMap();

  public EditImageActivityArgs() {}

  /**
   * Copies every entry of the given map into arguments, so later changes to the caller's map do
   * not reach this object.
   */
  public EditImageActivityArgs(HashMap argumentsMap, ArgsConstructorMarker marker)
  {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("all")
  public String getImageUri()
  {
    return (String) arguments.get("image_uri");
  }

  @SuppressWarnings("all")
  public Bundle toBundle()
  {
    Bundle __result = new Bundle();
    // image_uri is written only when the key is present, so args without it yield an empty Bundle.
    if (arguments.containsKey("image_uri"))
    {
      String imageUri = (String) arguments.get("image_uri");
      __result.putString("image_uri", imageUri);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
    {
      return true;
    }
    if ((object == null) || (EditImageActivityArgs.class != object.getClass()))
    {
      return false;
    }
    EditImageActivityArgs that = (EditImageActivityArgs) object;
    // Presence of the key is compared separately because a missing key and a key mapped to null
    // both read as null through getImageUri.
    if (arguments.containsKey("image_uri") != that.arguments.containsKey("image_uri"))
    {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null)
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int result = 1;
    // This gives 31 plus the URI's hash, or 31 when the URI is null.
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString()
  {
    return "EditImageActivityArgs{" +
    
        "imageUri=" + getImageUri() +
        "}";
  }
}
