/*
 * Both methods forward to ViewUtils: showMessage calls ViewUtils.showMessage, while
 * showErrorMessage shows a long toast instead.
 */
package lib.commons.android;

import android.content.Context;

import lib.common.ViewUtils;

/** Short messages to the user (the ViewUtils toasts under the names the trim screen uses). */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    public static void showMessage(Context context, int messageId) {
        ViewUtils.showMessage(context, messageId);
    }

    public static void showErrorMessage(Context context, int messageId) {
        ViewUtils.showLongToast(context, messageId);
    }
}
