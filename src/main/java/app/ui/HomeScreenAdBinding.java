/*
 * Plain holder of two ViewGroups stored as given, with no ViewBinding interface or getRoot.
 */
package app.ui;

import android.view.ViewGroup;

/**
 * The home screen's ad views: the layout whose changes are animated and the ad's container.
 */
public final class HomeScreenAdBinding {
    public final ViewGroup rootLayout;
    public final ViewGroup adContainer;

    public HomeScreenAdBinding(ViewGroup rootLayout, ViewGroup adContainer) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
    }
}
