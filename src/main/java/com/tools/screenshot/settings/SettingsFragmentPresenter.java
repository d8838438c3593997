package com.tools.screenshot.settings;

import c.a.b_2;
import c.n.c.l_2;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.library.android.commons.core.lifecycle.ActionVisitor;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import app.library.android.commons.core.navigation.NavigationHelper;

import app.screenshot.main.settings.NavigationClickListener;

/**
 * Configures the host SettingsActivity's toolbar and back handling when the fragment's lifecycle
 * reaches onCreate.
 */
public class SettingsFragmentPresenter implements ExtendedLifecycleObserver {

    public final String title;
    public l_2 lifeCycleOwner;
    public b_2 backPressedCallback;

    public static SettingsFragmentPresenter create(String title) {
        final SettingsFragmentPresenter presenter = new SettingsFragmentPresenter(title);
        presenter.backPressedCallback = new b_2(true) {
            @Override
            public void a() {
                // Reads lifeCycleOwner when invoked, so setLifeCycleOwner must have run first.
                NavigationHelper.findNavController(presenter.lifeCycleOwner).i();
            }
        };
        return presenter;
    }

    public SettingsFragmentPresenter(String title) {
        this.title = title;
    }

    @Override
    public void onCreate() {
        // The host must be a SettingsActivity, or this throws ClassCastException. Its toolbar must
        // already be assigned.
        SettingsActivity settingsActivity = (SettingsActivity) lifeCycleOwner.W1();
        settingsActivity.toolbar.setTitle(title);
        settingsActivity.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        settingsActivity.k.a(lifeCycleOwner, backPressedCallback);
    }

    @Override
    public void setLifeCycleOwner(ActionVisitor lifeCycleOwner) {
        // Only a LifecycleOwnerAdapter is accepted; any other ActionVisitor throws
        // ClassCastException.
        this.lifeCycleOwner = ((LifecycleOwnerAdapter) lifeCycleOwner).fragment;
        this.lifeCycleOwner.S.a(this);
    }
}
