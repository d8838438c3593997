/*
 * Builds resolution labels for the dropdown by mapping each entry of TargetOptions.resolutions
 * through ResolutionLabelFunction, keeping the list order. An empty resolutions list yields no
 * labels, and the two-argument constructor lets the layout inflate it from XML.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import app.media.video.compress.OptionSpinner;
import app.media.video.compress.ResolutionLabelFunction;
import app.media.video.compress.TargetOptions;

import java.util.stream.Collectors;

import java.util.List;

public class TargetVideoResolutionDropDown extends OptionSpinner {

    public TargetVideoResolutionDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> createLabels(TargetOptions targetOptions) {
        return (List) targetOptions.resolutions.stream()
                .map(ResolutionLabelFunction.INSTANCE)
                .collect(Collectors.toList());
    }
}
