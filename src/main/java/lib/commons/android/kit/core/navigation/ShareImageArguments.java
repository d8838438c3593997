/*
 * Inherits all navigation from SafeNavigator; the constructor only hands over the context and the
 * NavController it navigates with.
 */
package lib.commons.android.kit.core.navigation;

import android.content.Context;

import androidx.navigation.NavController;

import app.commons.navigation.SafeNavigator;

/**
 * Navigates to the share screen with the saved image's arguments.
 */
public class ShareImageArguments extends SafeNavigator {

    public ShareImageArguments(Context context, NavController navController) {
        super(context, navController);
    }
}
