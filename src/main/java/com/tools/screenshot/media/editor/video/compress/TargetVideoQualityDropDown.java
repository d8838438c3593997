/*
 * Builds quality labels for the dropdown by mapping each entry of TargetOptions.qualities through
 * TargetQualityLabelFunction, keeping the list order. An empty qualities list yields an empty
 * label list, and the raw List cast drops the element type.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import app.media.video.compress.OptionSpinner;
import app.media.video.compress.TargetOptions;
import app.media.video.compress.TargetQualityLabelFunction;

import java.util.stream.Collectors;

import java.util.List;

public class TargetVideoQualityDropDown extends OptionSpinner {

    public TargetVideoQualityDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> createLabels(TargetOptions targetOptions) {
        return (List) targetOptions.qualities.stream()
                .map(TargetQualityLabelFunction.INSTANCE)
                .collect(Collectors.toList());
    }
}
