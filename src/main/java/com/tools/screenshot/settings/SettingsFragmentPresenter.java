/*
 * Sets up the toolbar and back handling of SettingsActivity for one settings fragment.
 * setLifeCycleOwner has to come first: it stores the fragment and registers this object on the
 * fragment's lifecycle. onCreate then sets the toolbar title and navigation listener and adds
 * backPressedCallback bound to that fragment. create supplies a back callback that navigates up.
 */
package com.tools.screenshot.settings;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import shared.android.core.app.base.navigation.NavigationHelper;

import app.screenshot.main.settings.NavigationClickListener;

public class SettingsFragmentPresenter implements ExtendedLifecycleObserver {

    public final String title;
    public Fragment lifeCycleOwner;
    public OnBackPressedCallback backPressedCallback;

    /**
     * The callback reads lifeCycleOwner only when back is pressed, so it works as long as the
     * owner is set before then.
     */
    public static SettingsFragmentPresenter create(String title) {
        final SettingsFragmentPresenter presenter = new SettingsFragmentPresenter(title);
        presenter.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavigationHelper.findNavController(presenter.lifeCycleOwner).navigateUp();
            }
        };
        return presenter;
    }

    public SettingsFragmentPresenter(String title) {
        this.title = title;
    }

    @Override
    public void onCreate() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        SettingsActivity settingsActivity = (SettingsActivity) lifeCycleOwner.requireActivity();
        settingsActivity.toolbar.setTitle(title);
        settingsActivity.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // Because the callback is tied to the fragment's lifecycle, it is active only while that
        // fragment is started and is removed when the fragment is destroyed.
        settingsActivity.getOnBackPressedDispatcher().addCallback(lifeCycleOwner, backPressedCallback);
    }

    @Override
    public void setLifeCycleOwner(ILifeCycleOwner lifeCycleOwner) {
        // Only a LifecycleOwnerAdapter is accepted; any other owner throws
        // ClassCastException.
        this.lifeCycleOwner = ((LifecycleOwnerAdapter) lifeCycleOwner).fragment;
        // This registration is what causes onCreate to run with the fragment already stored.
        this.lifeCycleOwner.getLifecycle().addObserver(this);
    }
}
