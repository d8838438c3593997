/*
 * Lifecycle observer that reloads premium status through the host's ads view model on each resume
 * and drops the host reference on destroy.
 */
package com.tools.screenshot.common.ads;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import app.screenshot.editor.ads.AdHost;

public class AdPremiumStatusLoader implements ExtendedLifecycleObserver {

    public AdHost premiumStatusProvider;

    @Override
    public void onDestroy() {
        premiumStatusProvider = null;
    }

    @Override
    public void onResume() {
        premiumStatusProvider.getAdsViewModel().premiumStatusRepository.loadPremiumStatus();
    }
}
