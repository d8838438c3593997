package app.ads.callback;

import e.f.b.b.a.m_2;

/** Given an ad's loaded interstitial. */
public interface AdCallback {

    void onAdReady(m_2 ad);
}
