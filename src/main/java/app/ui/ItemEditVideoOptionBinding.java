/*
 * Holds one edit-video option: a MaterialCardView root containing an icon and a text label.
 * getRoot returns the card only as a plain View, so code needing card methods reads rootView
 * directly.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of item_edit_video_option. */
public final class ItemEditVideoOptionBinding implements ViewBinding {

    public final MaterialCardView rootView;
    public final AppCompatImageView icon;
    public final MaterialTextView text;

    public ItemEditVideoOptionBinding(MaterialCardView rootView, AppCompatImageView icon, MaterialTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
