/*
 * Inflates the layout for one options row under the given parent and wraps it in an
 * ItemEditVideoOptionBinding, after checking that both child views exist. EditVideoOption's view
 * type uses the shared instance to create the bindings it later fills.
 */
package app.editor.video.options.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.ui.ItemEditVideoOptionBinding;

import java.util.function.Function;

public final class OptionViewFactory implements Function {

    public static final OptionViewFactory INSTANCE = new OptionViewFactory();

    @Override
    public final Object apply(Object obj) {

        ViewGroup parent = (ViewGroup) obj;

        // Passing false for attachToRoot leaves the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_video_option, parent, false);
        // missingId tracks the view being looked up, so the exception names whichever of icon or
        // text was absent first.
        int missingId = R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
        if (icon != null) {
            missingId = R.id.text;
            MaterialTextView text = (MaterialTextView) view.findViewById(R.id.text);
            if (text != null) {
                return new ItemEditVideoOptionBinding((MaterialCardView) view, icon, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


}
