/*
 * Holds the folder items the select screen lists and marks which one is selected; the path and
 * preference fields are plain state that other code fills in.
 */
package app.folder.relative.list;

import java.util.ArrayList;
import java.util.List;

import app.library.android.commons.support.preferences.AppPreferences;

/** The folder chain shown by the select-folder screen: items[0] is the root, the selected item ends the path. */
public class FolderModel {

    /** Left margin step (px) of each level. */
    public static final int INDENT = 32;

    public final AppPreferences preferences;
    public final List<FolderItem> items = new ArrayList<>();
    public String relativeFolderPath;
    public String preferenceKey;
    public String folderPath;

    public FolderModel(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Replaces every item; names a, b and c get indents of 32, 64 and 96, and every item but the
     * first gets true as its third argument.
     */
    public void setNames(List<String> names) {
        items.clear();
        for (int i = 0; i < names.size(); i++) {
            items.add(new FolderItem(names.get(i), (i + 1) * INDENT, i > 0));
        }
    }

    /**
     * Marks exactly the item at index as selected and clears all others; an index outside 0 to
     * size-1 leaves none selected.
     */
    public void selectIndex(int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = i == index;
        }
    }
}
