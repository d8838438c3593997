/*
 * Supplies the share screen's native ad: each createAd call builds a new AdmobNativeAd for the
 * given context with a fixed ad unit id.
 */
package com.tools.screenshot.media.share;

import android.content.Context;

import com.abatra.billboard.admob.AdmobNativeAd;
import com.tools.screenshot.common.ads.AbstractAdPresenter;

import com.tools.screenshot.advertisements.Ad;
import lib.tools.screenshot.common.ads.NativeAdPresenter;

public class ShareMediaAdPresenterImpl extends AbstractAdPresenter implements NativeAdPresenter {

    @Override
    public Ad createAd(Context context) {
        return new AdmobNativeAd(context, "ca-app-pub-0000000000000000/0000000000");
    }

}
