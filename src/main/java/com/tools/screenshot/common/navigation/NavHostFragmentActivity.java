/*
 * Base activity that, after the base setup, has a NavHostInstaller build its navigation host from
 * an overridable layout and the graph this activity provides.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

import app.navigation.GraphIdProvider;
import app.navigation.NavHostInstaller;

public abstract class NavHostFragmentActivity extends BaseActivity implements GraphIdProvider {

    public NavHostInstaller navHostDelegate;

    @LayoutRes
    public int getLayoutResId() {
        return R.layout.activity_nav_host_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // navHostDelegate must be non-null by this point; the saved state is forwarded unchanged.
        navHostDelegate.install(this, this, getLayoutResId(), savedInstanceState);
    }
}
