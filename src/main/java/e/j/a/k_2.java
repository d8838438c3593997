package e.j.a;

import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;

import com.tools.screenshot.R;

import androidx.appcompat.app.AlertDialog;

/**
 * The maker's merged static helpers under their shrunk name: l formats a duration for a label, f
 * builds the confirmation to leave a screen whose positive button goes to the listener.
 */
public final class k_2 {
    private k_2() {
    }

    public static String l(long millis) {
        return DateUtils.formatElapsedTime(millis / 1000);
    }

    public static AlertDialog.Builder f(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.leave_screen_message));
        builder.setPositiveButton(android.R.string.ok, listener);
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder;
    }
}
