/*
 * A bottom sheet menu that sends the user to an image or video chooser, to settings, or to
 * feedback, and closes for any other item. onCreateView builds the binding, onViewCreated checks
 * the first item and registers this fragment as the listener, and onNavigationItemSelected starts
 * activities with request codes 300, 305 and 302. onActivityResult matches those same codes later.
 * Picked media goes through the result handlers to consumers that are given this fragment. A
 * language change reported by settings resets navigation and recreates the activity.
 */
package com.tools.screenshot.main.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.abatra.library.android.commons.app.BaseBottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;
import com.tools.screenshot.R;
import com.tools.screenshot.settings.SettingsActivity;

import app.ui.NavigationBinding;
import app.navigation.media.ImagePickedConsumer;
import app.navigation.media.VideoPickedConsumer;
import modules.app.screenshot.settings.ShortcutSettings;
import app.share.FeedbackIntentProvider;
import shared.android.core.app.base.navigation.NavigationHelper;
import modules.library.android.commons.core.result.ActivityResultHandler;
import modules.library.android.commons.core.result.MediaResultHandler;

public class BottomNavigationDrawerFragment extends BaseBottomSheetDialogFragment implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists; onViewCreated depends on it being set.
     */
    public NavigationBinding binding;
    public ShortcutSettings settings;
    public FeedbackIntentProvider feedbackIntentProvider;
    /**
     * Handles results for request code 305, the video pick; it must be set before such a result
     * arrives or handle throws.
     */
    public MediaResultHandler mediaResultHandler;
    /**
     * Handles results for request code 300, the image pick; the same non-null precondition
     * applies.
     */
    public ActivityResultHandler activityResultHandler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_nav_drawer, container, false);
        NavigationView navigationView = view.findViewById(R.id.navigation_view);
        // Fails fast with the missing view's resource name rather than building a binding that
        // holds a null NavigationView.
        if (navigationView == null) {
            String resourceName = view.getResources().getResourceName(R.id.navigation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new NavigationBinding(root, navigationView);
        return root;
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The menu must have at least one item, or getItem(0) throws.
        binding.navigation.getMenu().getItem(0).setChecked(true);
        binding.navigation.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each code here must match the one passed to startActivityForResult in
        // onNavigationItemSelected; any other code only reaches super.
        switch (requestCode) {
            case 300:
                // The consumer runs only when the handler returns a present value, so a cancelled
                // pick does nothing here.
                activityResultHandler.handle(resultCode, data)
                        .ifPresent(new ImagePickedConsumer(this));
                break;
            case 305:
                mediaResultHandler.handle(resultCode, data)
                        .ifPresent(new VideoPickedConsumer(this));
                break;
            case 302:
                // For example, RESULT_OK with that exact action triggers the reset; a cancelled
                // result, a null intent or any other action leaves the screen unchanged.
                boolean languageChanged = resultCode == Activity.RESULT_OK
                        && data != null && "com.tools.screenshot.language.changed".equals(data.getAction());
                if (languageChanged) {
                    // Navigation is reset before recreate, while the fragment is still attached,
                    // because resetNavigation needs requireContext and the nav controller.
                    resetNavigation();
                    requireActivity().recreate();
                }
                break;
        }
        // super runs after every branch, so the base class also sees each result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_open_image) {
            // The three result-starting branches leave the sheet open so this fragment can receive
            // the result; the feedback and default branches dismiss it.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 300);
        } else if (id == R.id.nav_open_video) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 305);
        } else if (id == R.id.nav_settings) {
            startActivityForResult(new Intent(requireContext(), SettingsActivity.class), 302);
        } else if (id == R.id.nav_feedback) {
            startActivity(feedbackIntentProvider.createIntent());
            dismiss();
        } else {
            dismiss();
        }
        // Returning true for every item marks the tapped item as selected in the NavigationView.
        return true;
    }

    /**
     * Works only while the fragment is attached and hosted by a NavHostFragment, since both
     * requireContext and findNavController need that.
     */
    public final void resetNavigation() {
        new NavigationHelper(requireContext(), NavHostFragment.findNavController(this))
                .reset();
    }
}
