/*
 * A shared, stateless LabelFormatter for the thumbs of the trim range slider.
 */
package core.screenshot.app.media.editor.video.trim;

import com.google.android.material.slider.LabelFormatter;

import utils.CollectionUtils;

/** Labels the trim range's thumbs with their time. */
public final class TimeLabelFormatter implements LabelFormatter {

    public static final TimeLabelFormatter INSTANCE = new TimeLabelFormatter();

    @Override
    public String getFormattedValue(float value) {
        // The cast drops the fraction, so 1500.9 becomes 1500 before CollectionUtils formats it.
        return CollectionUtils.formatDuration((long) value);
    }
}
