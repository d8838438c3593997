/*
 * Shows the image from the "image_uri" argument in a CropImageView and wires the rotate, flip,
 * reset and save buttons to it. Save writes the cropped bitmap through the hosting
 * EditImageActivity's CropImageResult, pushes the new file uri onto its stack and pops this
 * screen; a write failure logs, shows a toast and keeps the screen open.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageActivity;

import java.io.IOException;

import app.ui.CropDialogBinding;
import timber.log.Timber;

/**
 * Crops the image given under "image_uri". The cropped image goes on top of the editor's
 * CropImageResult, and the editor, shown again, opens it.
 */
public class CropImageFragment extends Fragment {

    public CropDialogBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crop_image, container, false);
        // The binding is built by hand from the inflated layout, so each id must exist in
        // fragment_crop_image or its field ends up null.
        binding = new CropDialogBinding((ConstraintLayout) view, view.findViewById(R.id.crop_image_view),
                view.findViewById(R.id.rotate_left), view.findViewById(R.id.divider), view.findViewById(R.id.rotate_right),
                view.findViewById(R.id.save_cropped_image), view.findViewById(R.id.flip_horizontally),
                view.findViewById(R.id.flip_vertically), view.findViewById(R.id.reset_crop));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        CropImageView cropView = binding.cropView;
        // The argument must be present; a missing one makes Uri.parse throw.
        cropView.setImageUriAsync(Uri.parse(requireArguments().getString("image_uri")));
        // Rotation is in degrees, negative for counter-clockwise.
        binding.rotateLeftView.setOnClickListener(v -> cropView.rotateImage(-90));
        binding.rotateRightView.setOnClickListener(v -> cropView.rotateImage(90));
        binding.flipHorizontalView.setOnClickListener(v -> cropView.flipImageHorizontally());
        binding.flipVerticalView.setOnClickListener(v -> cropView.flipImageVertically());
        binding.resetView.setOnClickListener(v -> cropView.resetCropRect());
        binding.saveButton.setOnClickListener(v -> saveCroppedImage());
    }

    private void saveCroppedImage() {
        // The host activity must be EditImageActivity; the cast throws otherwise.
        CropImageResult result = ((EditImageActivity) requireActivity()).cropImageResult;
        try {
            result.croppedImageUris.push(result.write(binding.cropView.getCroppedImage()));
            // Popping only after the push means the editor finds the new uri on top when it shows
            // again.
            NavHostFragment.findNavController(this).popBackStack();
        } catch (IOException e) {
            Timber.e(e);
            Toast.makeText(requireContext(), R.string.unknown_error_message, Toast.LENGTH_SHORT).show();
        }
    }
}
