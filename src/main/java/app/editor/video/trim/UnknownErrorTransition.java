/*
 * Error outcome for the trim screen. It restores the idle controls through BaseTrimTransition,
 * then shows the unknown_error_message error message.
 */
package app.editor.video.trim;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import lib.commons.android.AndroidUtils;
import lib.commons.android.lifecycle.LifecycleObserver;

public class UnknownErrorTransition extends BaseTrimTransition {

    public static final LifecycleObserver INSTANCE = new UnknownErrorTransition();

    @Override
    public void apply(Object object) {
        super.apply(object);
        AndroidUtils.showErrorMessage(((TrimVideoFragment) object).requireContext(), R.string.unknown_error_message);
    }

}
