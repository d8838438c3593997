package app.screenshot.editor;

import android.content.DialogInterface;

import c.u.AnalyticsHelper;

import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import commons.analytics.AnalyticsLogger;

/**
 * Dialog button handler that applies the picker's color and opacity to the brush, notifies the
 * listener, logs the choice, then closes the dialog.
 */
public final class ApplyBrushClickListener implements DialogInterface.OnClickListener {
    public final BrushAttributesDialog dialog;
    public final ColorPickerView colorPicker;

    public ApplyBrushClickListener(BrushAttributesDialog dialog, ColorPickerView colorPicker) {
        this.dialog = dialog;
        this.colorPicker = colorPicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BrushAttributesDialog brushDialog = this.dialog;
        ColorPickerView picker = this.colorPicker;
        // Color and opacity are written before the listener runs, so it receives the updated
        // attributes.
        brushDialog.brushAttributes.setColor(picker.getRgbColor());
        brushDialog.brushAttributes.setOpacity(picker.getOpacity());
        BrushAttributesDialog.OnBrushAttributesChangedListener listener = brushDialog.listener;
        // The listener is optional. Without one, the attributes are still updated and logged.
        if (listener != null) {
            listener.onBrushAttributesChanged(brushDialog.brushAttributes);
        }
        AnalyticsLogger logger = AnalyticsHelper.logger(brushDialog.requireContext());
        AnalyticsLogger event = logger;
        event.eventName = "select_content";
        event.params.bundle.putString("content_type", "draw_brush");
        // Values are read back after the update. Size is not changed here and is logged as it
        // currently stands.
        long color = brushDialog.brushAttributes.getColor();
        logger.params.bundle.putLong("color", color);
        long size = brushDialog.brushAttributes.getSize();
        logger.params.bundle.putLong("size", size);
        long opacity = brushDialog.brushAttributes.getOpacity();
        logger.params.bundle.putLong("opacity", opacity);
        logger.log();
        brushDialog.dismiss();
    }
}
