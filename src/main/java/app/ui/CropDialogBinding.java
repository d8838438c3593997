/*
 * Stores nine views handed in by the caller in final fields so other code can reach them directly.
 * Nothing is inflated or looked up here, and getRoot() returns the ConstraintLayout exactly as
 * given.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Holds the crop view and its control buttons; getRoot() returns the root layout.
 */
public final class CropDialogBinding implements ViewBinding {

	public final CropImageView cropView;

	/**
	 * Typed as a plain View, so any view class is accepted here.
	 */
	public final View divider;

	public final AppCompatImageView flipHorizontalView;

	public final AppCompatImageView flipVerticalView;

	public final AppCompatImageView resetView;

	public final AppCompatImageView rotateLeftView;

	public final AppCompatImageView rotateRightView;

	public final ExtendedFloatingActionButton saveButton;

	public final ConstraintLayout rootView;

	/**
	 * The parameter order differs from the field order. Several parameters share the
	 * AppCompatImageView type, so passing them in the wrong order still compiles and silently
	 * swaps the controls.
	 */
	public CropDialogBinding(ConstraintLayout rootView, CropImageView cropView, AppCompatImageView rotateLeftView, View divider, AppCompatImageView rotateRightView, ExtendedFloatingActionButton saveButton, AppCompatImageView flipHorizontalView, AppCompatImageView flipVerticalView, AppCompatImageView resetView) {
		this.rootView = rootView;
		this.cropView = cropView;
		this.rotateLeftView = rotateLeftView;
		this.divider = divider;
		int unused = 4 << 6;
		this.rotateRightView = rotateRightView;
		this.saveButton = saveButton;
		this.flipHorizontalView = flipHorizontalView;
		this.flipVerticalView = flipVerticalView;
		this.resetView = resetView;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

}
