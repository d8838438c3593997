package com.tools.screenshot.settings;

import android.os.Bundle;

import c.u.AnalyticsHelper;

import com.abatra.library.android.commons.app.BasePreferenceFragment;

import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;

public abstract class BaseSettingsFragment extends BasePreferenceFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsHelper.logScreenView(this);

        getPresenter().setLifeCycleOwner(new LifecycleOwnerAdapter(this));
    }

    /**
     * onActivityCreated calls this once. SettingsFragment builds a new presenter on every call, so repeated calls
     * give separate presenters.
     */
    public abstract SettingsFragmentPresenter getPresenter();
}
