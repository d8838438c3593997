package app.shared.util;

import android.content.Context;
import android.content.DialogInterface;

import c.b.c.i_2;

/** utils.CollectionUtils' names and confirmations under the name the mute screen uses. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static String createName() {
        return utils.CollectionUtils.createName();
    }

    public static i_2.a createDialog(Context context, DialogInterface.OnClickListener listener) {
        return utils.CollectionUtils.createDialog(context, listener);
    }
}
