/*
 * One shared stateless instance serves all callers; accept just calls dismiss on the dialog, so a
 * null dialog throws.
 */
package modules.app.screenshot.media.delete;

import android.app.Dialog;

import java.util.function.Consumer;

/**
 * Dismisses the dialog it is given.
 */
public final class DismissTargetConsumer implements Consumer<Dialog> {

    public static final DismissTargetConsumer INSTANCE = new DismissTargetConsumer();

    @Override
    public void accept(Dialog dialog) {
        dialog.dismiss();
    }
}
