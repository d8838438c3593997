/*
 * Shows a preview of the floating button above a settings fragment and restyles the preview live
 * as its size and opacity settings change. onCreate inflates and checks the layout by hand,
 * attaches FloatingButtonSettingsFragment on first creation, and applies the saved style once.
 * After that onSharedPreferenceChanged reapplies the style, but only between onStart and onStop,
 * where the listener is registered and unregistered. The sharedPreferences and preferences fields
 * must be set before onStart and onCreate use them.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

import app.library.android.commons.support.preferences.AppPreferences;
import app.common.unit.DimensionUnit;
import app.ui.CustomizeFloatingButtonBinding;
import app.screenshot.floating.NavigationClickListener;

public class CustomizeFloatingButtonActivity extends BaseActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int DEFAULT_VALUE = 0;
    public CustomizeFloatingButtonBinding binding;
    public SharedPreferences sharedPreferences;
    public AppPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_customize_floating_button, null, false);
        // Holds the id of the first view checked; a failed lookup leaves or sets it to the absent
        // id, and the lines after the nested ifs turn it into the exception message.
        int missingViewId = R.id.floating_button;
        AppCompatImageView floatingButton = view.findViewById(R.id.floating_button);
        if (floatingButton != null) {
            FragmentContainerView settingsContainer = view.findViewById(R.id.fragment_floating_btn_settings);
            if (settingsContainer != null) {
                MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    // The inflated root is cast directly, so activity_customize_floating_button
                    // must have a ConstraintLayout at its root or this throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new CustomizeFloatingButtonBinding(root, floatingButton, settingsContainer, toolbar);
                    setContentView(root);
                    binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

                    // On re-creation, for example after rotation, the FragmentManager restores the
                    // fragment itself; replacing it again would discard that restored instance.
                    if (savedInstanceState == null) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_floating_btn_settings, new FloatingButtonSettingsFragment())
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();
                    }

                    TransitionManager.beginDelayedTransition(binding.root);
                    applyButtonStyle(binding.floatingButton, preferences);
                    return;
                }
                missingViewId = R.id.toolbar;
            } else {
                missingViewId = R.id.fragment_floating_btn_settings;
            }
        }
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opacity is a percentage: the default 70 gives alpha 0.7, and the 20 to 100 range of
     * FloatingButtonOpacityPreference gives 0.2 to 1.0. Size is a dp count, default 28, converted
     * to pixels and used for both width and height, so the button stays square. setLayoutParams is
     * needed because changing the fields alone does not request a new layout, and the cast assumes
     * the parent supplies margin layout params.
     */
    public static void applyButtonStyle(ImageView floatingBtn, AppPreferences appPreferences) {
        // opacity.
        int opacityProgress = appPreferences.getInt("pref_floating_btn_opacity", 70);
        float opacity = opacityProgress / 100f;
        floatingBtn.setAlpha(opacity);

        // size.
        int sizeProgress = appPreferences.getInt("pref_floating_btn_size", 28);
        int sizeInPixels = DimensionUnit.DP.toPixels(sizeProgress);
        ViewGroup.MarginLayoutParams floatingBtnParams = (ViewGroup.MarginLayoutParams) floatingBtn.getLayoutParams();
        floatingBtnParams.height = floatingBtnParams.width = sizeInPixels;
        floatingBtn.setLayoutParams(floatingBtnParams);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys written to the same preferences are ignored; the delayed transition animates
        // the resize and fade instead of jumping.
        boolean updateUi = key.equals("pref_floating_btn_size") || key.equals("pref_floating_btn_opacity");
        if (updateUi) {
            TransitionManager.beginDelayedTransition(binding.root);
            applyButtonStyle(binding.floatingButton, preferences);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }
}
