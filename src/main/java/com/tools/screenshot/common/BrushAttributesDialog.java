/*
 * Dialog for editing a BrushAttributes, with a color picker seeded with the current opacity and
 * color and a seek bar for stroke width. OK hands the dialog and the picker to
 * ApplyBrushClickListener, while Cancel does nothing of its own. The attributes survive
 * recreation: they are saved into the instance state and read back when the dialog is rebuilt.
 */
package com.tools.screenshot.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.DialogFragment;

import com.library.android.commons.core.widget.OnSeekBarChangeAdapter;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import app.screenshot.editor.ApplyBrushClickListener;

public class BrushAttributesDialog extends DialogFragment {

    public OnBrushAttributesChangedListener listener;

    /**
     * Must be set before the dialog is first built, because onCreateDialog and onSaveInstanceState
     * read it without a null check.
     */
    public BrushAttributes brushAttributes;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        brushAttributes.save(outState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // On recreation the saved copy replaces whatever the field held.
            brushAttributes = BrushAttributes.fromBundle(savedInstanceState);
        }

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_brush_attributes, null);

        ColorPickerView colorPicker = view.findViewById(R.id.color_picker);
        colorPicker.setOpacityAndColor(brushAttributes.getOpacity(), brushAttributes.getColor());

        AppCompatSeekBar acsbStrokeWidth = view.findViewById(R.id.acsb_stroke_width);
        acsbStrokeWidth.setProgress(brushAttributes.getSize());
        acsbStrokeWidth.setOnSeekBarChangeListener(new OnSeekBarChangeAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Size is written to the shared instance as the bar moves, before OK or Cancel is
                // pressed.
                brushAttributes.setSize(progress);
            }
        });

        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(android.R.string.ok, new ApplyBrushClickListener(this, colorPicker))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface OnBrushAttributesChangedListener {
        void onBrushAttributesChanged(BrushAttributes brushAttributes);
    }
}
