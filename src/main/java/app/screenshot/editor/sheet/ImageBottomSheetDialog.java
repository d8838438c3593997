package app.screenshot.editor.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.app.AlertDialog;

import app.ui.DialogImageBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.function.Consumer;

public class ImageBottomSheetDialog extends MaterialAlertDialogBuilder {
    /**
     * Must be set before the dialog is built. create() calls it without a null check.
     */
    public Consumer<AppCompatImageView> imageBinder;

    public ImageBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        // Inflated with no parent. The root is handed on before super.create() builds the dialog.
        DialogImageBinding binding = DialogImageBinding.inflate(LayoutInflater.from(getContext()), null, false);

        imageBinder.accept(binding.image);

        setView(binding.rootView);
        return super.create();
    }
}
