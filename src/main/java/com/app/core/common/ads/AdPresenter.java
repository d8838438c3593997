package com.app.core.common.ads;

/** The screen's ad presenter under the name the compress screen uses. */
public interface AdPresenter extends com.tools.screenshot.common.ads.AdPresenter {
}
