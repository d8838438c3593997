/*
 * Hosts the settings navigation graph inside activity_settings. Its toolbar is a public field that
 * SettingsFragmentPresenter reads to set titles and navigation clicks.
 */
package com.tools.screenshot.settings;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

public class SettingsActivity extends NavHostFragmentActivity {
    public MaterialToolbar toolbar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public int getGraphId() {
        return R.navigation.nav_graph_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar stays null until this runs, so presenters must not touch it earlier.
        toolbar = findViewById(R.id.toolbar);
    }
}
