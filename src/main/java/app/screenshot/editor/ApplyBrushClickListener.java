/*
 * Dialog button handler that commits the colour and opacity chosen in a ColorPickerView to a
 * BrushAttributesDialog's brush attributes. It then tells the dialog's listener, if one is set,
 * logs the choice as an analytics event and closes the dialog.
 */
package app.screenshot.editor;

import android.content.DialogInterface;

import c.u.AnalyticsHelper;

import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import commons.analytics.AnalyticsLogger;

public final class ApplyBrushClickListener implements DialogInterface.OnClickListener {
    public final BrushAttributesDialog dialog;
    public final ColorPickerView colorPicker;

    public ApplyBrushClickListener(BrushAttributesDialog dialog, ColorPickerView colorPicker) {
        this.dialog = dialog;
        this.colorPicker = colorPicker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The attributes are updated before the listener and the log run, so both see the newly
        // picked colour and opacity. Size is not touched here and keeps its earlier value, and the
        // which argument is not consulted.
        dialog.brushAttributes.setColor(colorPicker.getRgbColor());
        dialog.brushAttributes.setOpacity(colorPicker.getOpacity());
        BrushAttributesDialog.OnBrushAttributesChangedListener listener = dialog.listener;
        if (listener != null) {
            listener.onBrushAttributesChanged(dialog.brushAttributes);
        }
        AnalyticsLogger logger = AnalyticsHelper.logger(dialog.requireContext());
        logger.eventName = "select_content";
        logger.params.bundle.putString("content_type", "draw_brush");
        long color = dialog.brushAttributes.getColor();
        logger.params.bundle.putLong("color", color);
        long size = dialog.brushAttributes.getSize();
        logger.params.bundle.putLong("size", size);
        long opacity = dialog.brushAttributes.getOpacity();
        logger.params.bundle.putLong("opacity", opacity);
        logger.log();
        dialog.dismiss();
    }
}
