/*
 * Confirms the text attributes dialog. It copies the picker's colour, its opacity and the typed
 * text into the dialog's TextAttributes, logging an analytics event for each. If a listener is
 * set, it stores the attributes on the owning edit option and places a new text view on the photo
 * editor. That view gets the colour with opacity applied and multi-touch handling, is centered in
 * the parent view, and is tracked in addedViews.
 */
package app.media.editor.binding;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.DialogTextAttributesBinding;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.TextAttributes;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import commons.analytics.AnalyticsEvent;

import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextGestureControl;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

import java.util.HashMap;
import java.util.Map;

public final class TextAttributesConfirmListener implements DialogInterface.OnClickListener {
    public final TextAttributesDialog dialog;
    public final ColorPickerView colorPicker;
    public final DialogTextAttributesBinding binding;

    public TextAttributesConfirmListener(TextAttributesDialog dialog, ColorPickerView colorPicker, DialogTextAttributesBinding binding) {
        this.dialog = dialog;
        this.colorPicker = colorPicker;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The colour is stored before it is read back, so the event value is "edit_image_"
        // followed by the stored int.
        dialog.attributes.setColor(colorPicker.getRgbColor());
        Context colorContext = dialog.requireContext();
        AnalyticsEvent colorEvent = new AnalyticsEvent();
        colorEvent.name = "text_color";
        colorEvent.value = "edit_image_" + dialog.attributes.getColor();
        c.u.AnalyticsHelper.log(colorContext, colorEvent);
        dialog.attributes.setOpacity(colorPicker.getOpacity());
        Context opacityContext = dialog.requireContext();
        AnalyticsEvent opacityEvent = new AnalyticsEvent();
        opacityEvent.name = "text_opacity";
        opacityEvent.value = "edit_image_" + dialog.attributes.getOpacity();
        c.u.AnalyticsHelper.log(opacityContext, opacityEvent);
        TextAttributes textAttributes = dialog.attributes;
        Editable text = binding.textField.getText();
        // When getText returns null, the earlier text in the attributes is kept and no text event
        // is logged.
        if (text != null) {
            textAttributes.setText(text.toString());
            Context textContext = dialog.requireContext();
            AnalyticsEvent textEvent = new AnalyticsEvent();
            textEvent.name = "text";
            textEvent.value = "edit_image";
            c.u.AnalyticsHelper.log(textContext, textEvent);
        }
        TextAttributesDialog.TextAttributesDialogListener listener = dialog.listener;
        if (listener != null) {
            TextAttributes attributes = dialog.attributes;
            // The listener must be a TextDialogListener; its owner and fragment say where the text
            // goes.
            TextDialogListener textDialogListener = (TextDialogListener) listener;
            EditOptionType option = textDialogListener.owner;
            EditImageFragment fragment = textDialogListener.fragment;
            // Attributes are stored on the option even when the text is empty and no view is
            // added.
            option.textAttributes = attributes;
            // Missing text becomes an empty string, which skips adding a view.
            String value = attributes.getText().or("");
            if (!value.isEmpty()) {
                PhotoEditor photoEditor = fragment.photoEditor;
                // The colour combined with opacity is the only style this code collects.
                int opacityColor = attributes.getOpacityColor();
                Map<TextStyleBuilder.TextStyle, Object> styles = new HashMap<>();
                styles.put(TextStyleBuilder.TextStyle.COLOR, opacityColor);
                // Brush mode stays off afterwards, even if it was on before the dialog opened.
                photoEditor.brushDrawingView.setBrushDrawingMode(false);
                // The close button and border frame are looked up in this inflated layout so the
                // gesture control can be bound to them.
                View view = photoEditor.getLayout(ViewType.TEXT);
                TextView textView = (TextView) view.findViewById(R.id.tvPhotoEditorText);
                ImageView closeButton = (ImageView) view.findViewById(R.id.imgPhotoEditorClose);
                FrameLayout border = (FrameLayout) view.findViewById(R.id.frmBorder);
                textView.setText(value);
                // Apply each collected text style to the new text view
                for (Map.Entry<TextStyleBuilder.TextStyle, Object> entry : styles.entrySet()) {
                    // Dispatch is by the constant's ordinal, so reordering TextStyle would route
                    // values to the wrong setter. With only COLOR in the map, a single setter
                    // runs.
                    switch (entry.getKey().ordinal()) {
                        case 0:
                            // Each case casts the value to its setter's type; a value of another
                            // type would throw ClassCastException.
                            textView.setTextSize((Float) entry.getValue());
                            break;
                        case 1:
                            textView.setTextColor((Integer) entry.getValue());
                            break;
                        case 2:
                            textView.setGravity((Integer) entry.getValue());
                            break;
                        case 3:
                            textView.setTypeface((Typeface) entry.getValue());
                            break;
                        case 4:
                            // The background accepts a Drawable or a colour int; other types are
                            // ignored.
                            if (entry.getValue() instanceof Drawable) {
                                textView.setBackground((Drawable) entry.getValue());
                            } else if (entry.getValue() instanceof Integer) {
                                textView.setBackgroundColor((Integer) entry.getValue());
                            }
                            break;
                        case 5:
                            if (entry.getValue() instanceof Integer) {
                                int appearance = (Integer) entry.getValue();
                                // The one-argument setTextAppearance exists from API 23; older
                                // releases need the Context overload.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    textView.setTextAppearance(appearance);
                                } else {
                                    textView.setTextAppearance(textView.getContext(), appearance);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                MultiTouchListener touchListener = photoEditor.getMultiTouchListener();
                // The listener's gesture control is replaced with one bound to this view, its
                // border and its close button before the listener is attached.
                touchListener.onGestureControl = new TextGestureControl(photoEditor, border, closeButton, textView, view);
                view.setOnTouchListener(touchListener);
                // New text starts centered.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                photoEditor.parentView.addView(view, params);
                // Recording the view in addedViews keeps the editor's list of added views in step
                // with its parent view.
                photoEditor.addedViews.add(view);
                // The toolbar shows the text label only when a view was actually added.
                fragment.getBinding().toolbar.setTitle(R.string.text);
            }
        }
        // The dialog closes whether or not any text was added.
        dialog.dismiss();
    }
}
