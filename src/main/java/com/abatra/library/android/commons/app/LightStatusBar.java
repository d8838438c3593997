/*
 * An observer that sets the status-bar icon style once, when its owner reaches ON_CREATE, from the
 * night-mode bits of the current configuration.
 */
package com.abatra.library.android.commons.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

/**
 * Gives the activity dark status-bar icons on a light theme (light icons in night mode) once it is created.
 */
public class LightStatusBar implements ExtendedLifecycleObserver {

    public ILifeCycleOwner lifeCycleOwner;

    @Override
    public void setLifeCycleOwner(ILifeCycleOwner lifeCycleOwner) {
        this.lifeCycleOwner = lifeCycleOwner;
        ExtendedLifecycleObserver.super.setLifeCycleOwner(lifeCycleOwner);
    }

    @Override
    public void onCreate() {
        // The owner's context must be an Activity; any other context throws ClassCastException.
        Activity activity = (Activity) lifeCycleOwner.getContext();
        Window window = activity.getWindow();
        // The mask isolates the night bits. UI_MODE_NIGHT_YES makes night true and asks for light
        // icons, while night-no or undefined asks for dark icons.
        boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(!night);
    }
}
