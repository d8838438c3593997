/*
 * Holds the editor's option list adapter, built from the item_edit_image_option layout, together
 * with the fragment whose recycler view shows it.
 */
package app.media.editor.binding;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.common.adapter.SimpleListAdapter;

public class ImageOptionsHolder
{
  public final SimpleListAdapter optionsAdapter;

  public final EditImageFragment fragment;

  // The same adapter under the name the editor screen reads.
  public final SimpleListAdapter adapter;

  public ImageOptionsHolder(EditImageFragment fragment)
  {
    optionsAdapter = SimpleListAdapter.create(
            R.layout.item_edit_image_option, 1);
    this.fragment = fragment;
    adapter = optionsAdapter;
  }
}
