/*
 * Represents one image in the captured-media grid: it reports the IMAGE view type and its URI, and
 * opening it navigates to the image editor with the URI passed as the "image_uri" string argument.
 * Navigation needs the visitor to be a LifecycleOwnerAdapter whose activity hosts the
 * nav_host_fragment.
 */
package app.media.grid.actions;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.tools.screenshot.R;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import common.binding.image.PreferenceIcon;
import common.ui.list.ViewType;

import java.util.HashMap;

public class ImageMediaItem extends MediaFileEntry {

  public final Uri imageUri;
  public final PreferenceIcon thumbnail;

  public ImageMediaItem(Uri imageUri, PreferenceIcon thumbnail) {
    this.imageUri = imageUri;
    this.thumbnail = thumbnail;
  }

  @Override public boolean isImage() {
    return true;
  }

  @Override
  public String getMediaType() {
    return "image";
  }

  @Override public void open(ILifeCycleOwner visitor) {
    super.open(visitor);
    // Build the navigation arguments for the image editor
    final String uri = imageUri.toString();
    final HashMap<String, Object> args = new HashMap<>();
    if (uri == null) {
      throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
    }
    args.put("image_uri", uri);
    // The arguments pass through a map and a copy of it before the bundle is filled; "image_uri"
    // is the only key put, so the bundle ends up holding that one string.
    final HashMap<String, Object> argsCopy = new HashMap<>();
    argsCopy.putAll(args);
    final Bundle bundle = new Bundle();
    if (argsCopy.containsKey("image_uri")) {
      bundle.putString("image_uri", (String) argsCopy.get("image_uri"));
    }
    // The cast fails for any visitor that is not a LifecycleOwnerAdapter, and findNavController
    // throws if the activity has no navigation host with the nav_host_fragment id.
    NavController controller = Navigation.findNavController(((LifecycleOwnerAdapter) visitor).getActivity(), R.id.nav_host_fragment);
    controller.navigate(R.id.action_capturedMediaFragment_to_editImageActivity2, bundle);
  }

  @Override
  public ViewType getViewType() {
    return MediaViewTypes.IMAGE;
  }

  @Override
  public Uri getUri() {
    return imageUri;
  }
}
