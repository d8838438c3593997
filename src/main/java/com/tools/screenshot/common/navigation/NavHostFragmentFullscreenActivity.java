/*
 * Full-screen activity that installs a navigation host: getGraphId forwards to the subclass's
 * getNavGraphId, and onCreate hands this activity, as both host and graph id provider, to
 * navHostDelegate with the nav host layout.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

import app.navigation.GraphIdProvider;
import app.navigation.NavHostInstaller;

/**
 * A full-screen activity that hosts the navigation graph its subclass names.
 */
public abstract class NavHostFragmentFullscreenActivity extends FullscreenActivity implements GraphIdProvider {

    /**
     * Must be set before onCreate runs, because it is dereferenced there.
     */
    public NavHostInstaller navHostDelegate;

    public abstract int getNavGraphId();

    @Override
    public int getGraphId() {
        return getNavGraphId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity is set up before the host is installed; the
        // saved state is passed through.
        navHostDelegate.install(this, this, R.layout.activity_nav_host_fragment, savedInstanceState);
    }
}
