/*
 * Shows a dialog where the user edits a text overlay's text, color and opacity. It starts from the
 * attributes field, or from saved state after recreation. The picker and text field are seeded
 * from those values, and the OK button passes both views to TextAttributesConfirmListener.
 * onSaveInstanceState saves attributes back, so edits held in the field survive a configuration
 * change.
 */
package com.tools.screenshot.media.editor.image;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import app.media.editor.binding.TextAttributesConfirmListener;
import app.ui.DialogTextAttributesBinding;

public class TextAttributesDialog extends DialogFragment {

    public TextAttributes attributes;
    public TextAttributesDialogListener listener;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // attributes must be set before state is saved, or this throws NullPointerException.
        attributes.save(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restored state replaces whatever attributes the caller set, so the values saved on
        // recreation win.
        if (savedInstanceState != null)
            attributes = TextAttributes.fromSavedState(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View view = inflater.inflate(R.layout.dialog_fragment_text_attributes, null, false);
        TextInputEditText editText = (TextInputEditText) view.findViewById(R.id.edit_text);
        if (editText == null) {
            String resourceName = view.getResources().getResourceName(R.id.edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        NestedScrollView root = (NestedScrollView) view;
        DialogTextAttributesBinding binding = new DialogTextAttributesBinding(root, editText);
        // Unlike edit_text, the color picker is not null-checked; a layout without it fails when
        // the next line calls a method on it.
        ColorPickerView colorPickerView = (ColorPickerView) root.findViewById(R.id.color_picker);
        colorPickerView.setOpacityAndColor(attributes.getOpacity(), attributes.getColor());
        // Absent text sets the field to null.
        binding.textField.setText((CharSequence) attributes.getText().orNull());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(binding.root);
        builder.setPositiveButton(android.R.string.ok, new TextAttributesConfirmListener(this, colorPickerView, binding));
        // Cancel has no listener, so it only dismisses the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    public interface TextAttributesDialogListener {
    }
}
