/*
 * Two stateless static helpers for screens: one turns a duration into label text, the other builds
 * the confirmation dialog shown before leaving a screen.
 */
package e.j.a;

import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;

import com.tools.screenshot.R;

import androidx.appcompat.app.AlertDialog;

/**
 * Static helpers: formatDuration formats a duration for a label, createLeaveScreenDialog builds the
 * confirmation to leave a screen whose positive button goes to the listener.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static String formatDuration(long millis) {
        // Integer division drops the milliseconds before formatting. Example: 61999 ms becomes 61
        // s, shown as 01:01.
        return DateUtils.formatElapsedTime(millis / DateUtils.SECOND_IN_MILLIS);
    }

    public static AlertDialog.Builder createLeaveScreenDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.leave_screen_message));
        builder.setPositiveButton(android.R.string.ok, listener);
        // The cancel button has no listener, so it only dismisses the dialog. The builder is
        // returned without being shown, so callers can still change it before calling show().
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder;
    }
}
