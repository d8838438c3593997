/*
 * Handles the toolbar's add-folder action by opening a dialog with one text field. The field gets
 * a TextInput watcher and a folder-name filter, and its OK button passes the typed name to
 * CreateFolderClickListener along with the fragment's view model. Any other menu item is reported
 * as not handled, so the toolbar can pass it on.
 */
package app.folder.relative.list;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

import lib.common.input.TextInput;

import java.util.ArrayList;
import java.util.HashSet;

public final class AddFolderMenuListener implements Toolbar.OnMenuItemClickListener {

  public final SelectRelativeFolderPathFragment fragment;

  public AddFolderMenuListener(final SelectRelativeFolderPathFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item) {
    final SelectRelativeFolderPathFragment fragment = this.fragment;
    final int id = item.getItemId();
    if (id == R.id.add_folder) {
      final Context context = fragment.requireContext();
      final FolderPresenter presenter = fragment.viewModel;
      final TextInput input = new TextInput();
      // Watchers and filters are collected in sets and then copied to lists; each set holds one
      // element here.
      final HashSet<TextWatcher> watchers = new HashSet<>();
      final HashSet<InputFilter> filters = new HashSet<>();
      final String hint = context.getString(R.string.folder);
      // The same TextInput is both the field's watcher and the object the OK handler reads text
      // from, so the name reaches the handler only through this registration.
      watchers.add(input);
      filters.add(new FolderPathProvider.NameFilter(null));
      final String positiveText = context.getString(android.R.string.ok);
      final CreateFolderClickListener listener = new CreateFolderClickListener(input, presenter);
      final ArrayList<TextWatcher> watcherList = new ArrayList<>();
      final ArrayList<InputFilter> filterList = new ArrayList<>();
      watcherList.addAll(watchers);
      filterList.addAll(filters);

      final AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(null);
      final View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null, false);
      final EditText editText = view.findViewById(R.id.dialog_edit_text);
      // Fails at once with the layout's resource name when the field is absent from
      // dialog_edit_text.
      if (editText == null) {
        final String resourceName = view.getResources().getResourceName(R.id.dialog_edit_text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
      final FrameLayout layout = (FrameLayout) view;
      editText.setHint(hint);
      for (final TextWatcher watcher : watcherList) {
        editText.addTextChangedListener(watcher);
      }
      // setFilters replaces any filters the layout declared with just the name filter.
      editText.setFilters(filterList.toArray(new InputFilter[0]));
      editText.setInputType(InputType.TYPE_CLASS_TEXT);
      builder.setView(layout);
      // Only a positive button is set; dismissing the dialog any other way adds nothing.
      builder.setPositiveButton(positiveText, listener);
      builder.create().show();
      return true;
    } else {
      return false;
    }
  }
}
