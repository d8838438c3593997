package app.common.base;

import com.tools.screenshot.common.ads.AdPresenter;

/** The ad side of a screen: its ad presenter. */
public interface BaseView extends AdPresenter {
}
