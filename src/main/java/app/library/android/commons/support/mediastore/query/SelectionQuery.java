/*
 * Holds a finished selection string with its argument array, and builds them from chained calls.
 * Each call appends a SQL fragment to a StringBuilder and pushes its LIKE argument in the same
 * order. The builder checks nothing: callers must pair each opener with its closer and put or()
 * between groups. MediaSelection.query ANDs the result onto its base selection.
 */
package app.library.android.commons.support.mediastore.query;

import java.util.ArrayList;
import java.util.List;

/**
 * A MediaStore selection with its arguments. The builder writes a condition as a group: a name
 * group (startGroup + prefix) or a folder group (startFolderGroup + add), joined by or(); a group
 * that the caller opens on {@code selection} with a column of its own is also closed by add().
 */
public class SelectionQuery {

    /**
     * Has no condition and no arguments; MediaSelection leaves its base selection alone when
     * selection is null.
     */
    public static final SelectionQuery DEFAULT = new SelectionQuery(null, new String[0]);

    public final String selection;
    public final String[] args;

    public SelectionQuery(String selection, String[] args) {
        this.selection = selection;
        this.args = args;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public final StringBuilder selection = new StringBuilder();
        public final List<String> args = new ArrayList<>();

        /** Opens the group of a display-name condition. */
        public Builder startGroup() {
            selection.append('(');
            return this;
        }

        /** The display name starts with {@code prefix}; closes the name group. */
        public Builder prefix(String prefix) {
            // The trailing % makes this a prefix match, so prefix("IMG") adds the argument IMG%.
            selection.append("_display_name LIKE ?)");
            args.add(prefix + "%");
            return this;
        }

        public Builder or() {
            selection.append(" OR ");
            return this;
        }

        /** Opens the group of a folder condition on the file path. */
        public Builder startFolderGroup() {
            selection.append("(_data");
            return this;
        }

        /** The group's column starts with {@code value} (a folder, a package); closes the group. */
        public Builder add(String value) {
            // A null value adds no argument, which keeps the placeholders and args equal in count.
            if (value == null) {
                selection.append(" IS NULL)");
            } else {
                // Trace: startFolderGroup().add("Pictures/").or().startGroup().prefix("Shot")
                // gives (_data LIKE ?) OR (_display_name LIKE ?), with args Pictures/% and Shot%.
                selection.append(" LIKE ?)");
                args.add(value + "%");
            }
            return this;
        }

        /** The migration's names: a folder group ... */
        public Builder dataColumn() {
            return startFolderGroup();
        }

        public Builder inDirectory(String folder) {
            return add(folder);
        }

        /** ... and a display-name group that startsWith closes. */
        public Builder displayNameColumn() {
            selection.append("(_display_name");
            return this;
        }

        public Builder startsWith(String prefix) {
            return add(prefix);
        }

        /** Null when nothing was added. */
        public SelectionQuery build() {
            // Callers must replace a null result with DEFAULT before handing it to a
            // MediaSelection, because query dereferences it.
            return selection.length() == 0 ? null
                    : new SelectionQuery(selection.toString(), args.toArray(new String[0]));
        }
    }
}
