/*
 * Holds one slider page: a ConstraintLayout root, a play icon, and a SubsamplingScaleImageView
 * that shows large images zoomable and loaded in tiles.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * The views of item_media_slider.
 */
public final class ItemMediaSliderBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AppCompatImageView playIcon;
    public final SubsamplingScaleImageView scaleImageView;

    public ItemMediaSliderBinding(ConstraintLayout rootView, AppCompatImageView playIcon, SubsamplingScaleImageView scaleImageView) {
        this.rootView = rootView;
        this.playIcon = playIcon;
        this.scaleImageView = scaleImageView;
    }

    /**
     * The root is returned as a plain View; code needing ConstraintLayout methods reads rootView
     * instead.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
