/*
 * Turns the FolderModel's item chain into a relative path ending in a slash, and provides an
 * InputFilter that strips characters a path cannot hold from typed names.
 */
package app.folder.relative.list;

import android.text.InputFilter;
import android.text.Spanned;

/** The relative path the folder list stands for, and the filter of typed folder names. */
public class FolderPathProvider {

    /** The names from the root to the selected folder, as "a/b/". */
    public String getPath(FolderModel model) {
        StringBuilder path = new StringBuilder();
        // With items a, b and c and b selected the result is a/b/; with none selected all names
        // are joined, and an empty model gives an empty string.
        for (FolderItem item : model.items) {
            path.append(item.name).append('/');
            if (item.selected) {
                break;
            }
        }
        return path.toString();
    }

    /** Drops the characters a folder name cannot hold. */
    public static final class NameFilter implements InputFilter {

        public NameFilter(Object unused) {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Strips slash, backslash, colon, asterisk, question mark, double quote, angle
            // brackets and pipe from only the inserted range.
            String kept = source.subSequence(start, end).toString().replaceAll("[/\\\\:*?\"<>|]", "");
            // Returning null tells Android to keep the input unchanged; otherwise the shortened
            // text replaces it, so typing a:b inserts ab.
            return kept.length() == end - start ? null : kept;
        }
    }
}
