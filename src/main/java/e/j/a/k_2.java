package e.j.a;

import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;

import com.tools.screenshot.R;

import c.b.c.i_2;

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

    public static i_2.a f(Context context, DialogInterface.OnClickListener listener) {
        i_2.a builder = new i_2.a(context);
        builder.c(context.getString(R.string.leave_screen_message));
        builder.h(android.R.string.ok, listener);
        builder.e(android.R.string.cancel, null);
        return builder;
    }
}
