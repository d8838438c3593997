package com.tools.screenshot.common.ads;

import app.screenshot.editor.ads.AdViewPresenter;

/** A screen's ad presenter, as the video editor's screens hand it out. */
public interface AdPresenter extends AdViewPresenter {
}
