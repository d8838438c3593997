/*
 * Stateless label formatter shared by every slider through one INSTANCE.
 */
package app.screenshot.core.media.player;

import com.google.android.material.slider.LabelFormatter;

import utils.CollectionUtils;

/** Shows the slider's value (seconds) as a play position. */
public final class SliderLabelFormatter implements LabelFormatter {

    public static final SliderLabelFormatter INSTANCE = new SliderLabelFormatter();

    @Override
    public String getFormattedValue(float value) {
        // The float is truncated before formatting, so 59.7 is shown as 59 seconds.
        return CollectionUtils.formatSeconds((long) value);
    }
}
