/*
 * A Dagger application base whose injected fields are filled inside DaggerApplication's onCreate.
 * After that, it passes the application's create and terminate calls to every registered
 * ApplicationComponent.
 */
package com.abatra.library.android.commons.app;

import java.util.Map;

import javax.inject.Provider;

import app.library.android.commons.core.lifecycle.ViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import lib.commons.app.component.ApplicationComponent;
import lib.commons.app.component.ComponentRegistry;

/**
 * Application base: the subclass's applicationInjector() fills the injector map (per injected
 * class) and the view-model factory; its inject() sets componentRegistry, whose components start
 * and stop with the application.
 */
public abstract class BaseApplication extends DaggerApplication {

    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap;
    public ViewModelFactory viewModelFactory;
    public ComponentRegistry componentRegistry;

    @Override
    public void onCreate() {
        // super.onCreate must run first because it performs injection; before it,
        // componentRegistry is still null.
        super.onCreate();
        for (ApplicationComponent component : componentRegistry.components) {
            component.onApplicationCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        // Components are stopped before the framework's onTerminate. Android calls onTerminate
        // only in emulated process environments, so on devices this loop may never run.
        for (ApplicationComponent component : componentRegistry.components) {
            component.onApplicationDestroy();
        }
        super.onTerminate();
    }
}
