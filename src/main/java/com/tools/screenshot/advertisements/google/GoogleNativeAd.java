package com.tools.screenshot.advertisements.google;

import android.os.RemoteException;

import com.tools.screenshot.advertisements.AdOwner;

import e.f.b.b.a.w.j_2;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.z4;

public class GoogleNativeAd extends GoogleAd implements j_2.a {

    public j_2 nativeAd;

    // Native ads have no load request here, so loading always fails.
    @Override
    public void startLoad() {
        throw null;
    }

    @Override
    public void c(j_2 nativeAd) {
        o.a.a.d.a("onUnifiedNativeAdLoaded");
        // The ad is stored before it is published, so observers of adState see it already set.
        this.nativeAd = nativeAd;
        adState.i(this);
    }


    @Override
    public void onDestroy() {
        // After the first call nativeAd is null, so a repeated onDestroy skips this block.
        if (nativeAd != null) {
            z4 nativeAdImpl = (z4) nativeAd;
            try {
                nativeAdImpl.a.destroy();
            } catch (RemoteException e) {
                e_2.Z1("", e);
            }
            nativeAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void show(AdOwner adOwner) {

    }
}
