/*
 * Contract for screens that render an app-open ad; the default setLifecycleOwner adds the renderer
 * to the owner's lifecycle only when it also implements the androidx LifecycleObserver.
 */
package app.library.ads.fullscreen.appopen;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A screen that shows a loaded app-open ad itself (or decides not to) when the app comes to the
 * foreground on it; {@code coreCallback} is the displayer's own callback for the ad.
 */
public interface AdRenderer {

    void render(AppOpenAd appOpenAd, FullScreenContentCallback coreCallback);

    default void setLifecycleOwner(ILifeCycleOwner lifecycleOwner) {
        // A renderer that is not an observer gets no registration, and the owner is ignored.
        if (this instanceof LifecycleObserver) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleObserver) this);
        }
    }
}
