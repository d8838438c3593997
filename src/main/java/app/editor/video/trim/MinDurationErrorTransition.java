/*
 * Returns the trim screen to idle through BaseTrimTransition, then shows the
 * select_min_trim_duration_msg message about the minimum trim duration.
 */
package app.editor.video.trim;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import lib.commons.android.AndroidUtils;
import lib.commons.android.lifecycle.LifecycleObserver;

public class MinDurationErrorTransition extends BaseTrimTransition {

    public static final LifecycleObserver INSTANCE = new MinDurationErrorTransition();

    @Override
    public void apply(Object object) {
        super.apply(object);
        AndroidUtils.showMessage(((TrimVideoFragment) object).requireContext(), R.string.select_min_trim_duration_msg);
    }
}
