package app.media.video.compress;

import app.ads.callback.AdCallback;

import e.f.b.b.a.m_2;

/**
 * Stateless callback that calls e() on the ready ad; one shared instance serves all.
 */
public final class DismissVideoCallback implements AdCallback {

	public static final DismissVideoCallback instance = new DismissVideoCallback();

	@Override
	public final void onAdReady(m_2 ad) {
		ad.e();
	}
}
