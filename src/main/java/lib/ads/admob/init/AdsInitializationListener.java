/*
 * A single shared, stateless listener passed to the Mobile Ads SDK initialization; when
 * initialization completes, it only logs the status at debug level through Timber.
 */
package lib.ads.admob.init;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the Mobile Ads SDK has initialized.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        timber.log.Timber.d("mobile ads initialized %s", status);
    }
}
