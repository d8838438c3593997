package app.screenshot.editor.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import c.b.c.i_2;

import app.ui.DialogImageBinding;

import e.f.b.c.m.b_2;

import j$.util.function.Consumer;

public class ImageBottomSheetDialog extends b_2 {
    /**
     * Must be set before the dialog is built. a() calls it without a null check.
     */
    public Consumer<AppCompatImageView> imageBinder;

    public ImageBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    public i_2 a() {
        // Inflated with no parent. The root is handed on before super.a() builds the dialog.
        DialogImageBinding binding = DialogImageBinding.inflate(LayoutInflater.from(this.a_4.a), null, false);

        imageBinder.accept(binding.image);

        o(binding.rootView);
        return super.a();
    }
}
