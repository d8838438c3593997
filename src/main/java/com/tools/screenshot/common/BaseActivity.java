/*
 * Base for the app's activities. The incoming base context is recorded on a BaseContextHandler
 * built from ScarApp.localeConfig and replaced by that handler's wrapper. onCreate then builds one
 * LifecycleOwnerImpl, which both the handler and the status bar share.
 */
package com.tools.screenshot.common;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.abatra.library.android.commons.app.BaseContextHandler;
import com.abatra.library.android.commons.app.LightStatusBar;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import com.library.android.commons.core.lifecycle.LifecycleOwnerImpl;
import com.library.app.host.activity.ActivityHost;
import com.tools.screenshot.ScarApp;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity extends DaggerAppCompatActivity implements ILifeCycleOwner.Host, ActivityHost {

    public static final int FLAG_NONE = 0;

    /**
     * Initialized inline so it already exists when attachBaseContext runs, which is before
     * onCreate.
     */
    public final BaseContextHandler contextHandler = new BaseContextHandler(ScarApp.localeConfig);
    public LightStatusBar statusBar;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LifecycleOwnerImpl lifecycleOwner = new LifecycleOwnerImpl(this);
        contextHandler.setLifeCycleOwner(lifecycleOwner);
        // statusBar must be set by this point, because setLifecycleOwner dereferences it.
        setLifecycleOwner(lifecycleOwner);
    }

    //region .............context handling.............
    @Override
    public void attachBaseContext(Context newBase) {
        timber.log.Timber.i("%s.attachBaseContext", getClass().getSimpleName());
        // The unwrapped context is kept on the handler; only the wrapped one reaches the
        // framework.
        contextHandler.baseContext = newBase;
        super.attachBaseContext(contextHandler.contextWrapper.wrap(newBase));
    }

    @Override
    public Context getContext() {
        return this;
    }
    //endregion

    @Override
    public ILifeCycleOwner createLifecycleOwner() {
        // Builds a fresh owner on each call; it is not the instance created in onCreate.
        return new LifecycleOwnerImpl(this);
    }

    public void setLifecycleOwner(ILifeCycleOwner lifecycleOwner) {
        statusBar.setLifeCycleOwner(lifecycleOwner);
    }
}
