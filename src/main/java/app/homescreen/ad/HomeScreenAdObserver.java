/*
 * Lifecycle observer for a home-screen ad that also reports an integer ad type.
 */
package app.homescreen.ad;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

public interface HomeScreenAdObserver extends ExtendedLifecycleObserver {
    int getAdType();
}
