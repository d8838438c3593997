/*
 * Home-screen ad backed by an AdMob banner, whose getAdType derives a size from the current
 * lifecycle owner instead of the base height.
 */
package com.tools.screenshot.home;

import app.homescreen.ad.AdWidthCalculator;

import android.content.Context;

import com.abatra.billboard.admob.AdmobBannerAd;
import com.tools.screenshot.advertisements.Ad;
import com.shared.ads.listener.AdLoadListener;
import com.shared.config.AdConfig;

import java.util.Optional;

public class BannerHomeScreenAd extends AbstractHomeScreenAd {

    public BannerHomeScreenAd(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public Ad createAd(Context context) {
        return new AdmobBannerAd(context, "YOUR_ADMOB_BANNER_AD_UNIT_ID", new AdLoadListener(context));
    }

    @Override
    public int getAdType() {
        // The chain runs owner, its context, display metrics, ad width, then size value. If there
        // is no owner, or any step yields null, the Optional is empty and the result is 0.
        return Optional.ofNullable(lifecycleOwner)
            .map(OwnerContextMapper.INSTANCE)
            .map(DisplayMetricsMapper.INSTANCE)
            .map(AdWidthCalculator.INSTANCE)
            .map(AdSizeMapper.INSTANCE)
            .orElse(0);
    }
}
