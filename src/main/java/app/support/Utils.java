/*
 * Static helpers for editors and media deletion: one builds the leave-confirmation dialog, the
 * other wires a delete-media presenter. The private constructor keeps the class from being
 * instantiated.
 */
package app.support;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;
import com.tools.screenshot.media.delete.MediaDeletorImpl;

import app.common.android.lib.core.media.MediaRepository;
import app.media.delete.binding.DeleteMediaPresenter;
import app.permission.PermissionHost;
import commons.core.observable.ObservableHolderFactory;

public final class Utils {

    private Utils() {
    }

    /** A dialog asking whether to leave an editor with unsaved changes; "exit" runs exitListener. */
    public static MaterialAlertDialogBuilder exitDialogBuilder(Context context, DialogInterface.OnClickListener exitListener) {
        // Only a negative button is set, labelled exit and running exitListener; the builder is
        // returned unshown, so callers can add buttons before showing it.
        return new MaterialAlertDialogBuilder(context)
                .setMessage(R.string.exit_editor_message)
                .setNegativeButton(R.string.exit, exitListener);
    }

    public static DeleteMediaPresenter provideDeleteMediaPresenter(MediaRepository repository, PermissionHost permissionHost) {
        // Each call creates a new MediaDeletorImpl with a fresh observable holder from
        // ObservableHolderFactory, so presenters from separate calls share no holder.
        return new MediaDeletorImpl(repository, ObservableHolderFactory.create(), permissionHost);
    }
}
