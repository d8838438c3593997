/*
 * Hosts the settings screen for one watermark type, picked by an intent extra. The screen gets a
 * back-arrow toolbar titled for that type, and the type's own fragment goes into the container.
 * Like the draw screen, it checks the inflated layout and throws, naming the first required view
 * that is missing.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.tools.screenshot.R;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.watermark.settings.NavigationClickListener;
import app.watermark.settings.WatermarkType;

public class WatermarkSettingsActivity extends ExitWithCaptureServiceActivity {

    /**
     * Index into WatermarkType.values() used when the intent has no "watermark_type" extra, so the
     * first declared type is the default.
     */
    private static final  int DEFAULT_WATERMARK_TYPE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is used as an ordinal with no range check; a negative value, or one of at
        // least values().length, throws ArrayIndexOutOfBoundsException.
        WatermarkType watermarkType = WatermarkType.values()[getIntent().getIntExtra("watermark_type", DEFAULT_WATERMARK_TYPE)];

        View view = LayoutInflater.from(this).inflate(R.layout.activity_watermark_settings, null, false);
        int missingId = R.id.fragment;
        FrameLayout fragmentContainer = view.findViewById(R.id.fragment);
        if (fragmentContainer != null) {
            Toolbar toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                setContentView((LinearLayout) view);

                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
                toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
                toolbar.setTitle(watermarkType.getTitle().resolve(this));

                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.fragment, watermarkType.createFragment()).commit();
                return;
            }
            // Reached only when the container exists but the toolbar does not, so missingId moves
            // from the fragment ID to the toolbar ID.
            missingId = R.id.toolbar;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
