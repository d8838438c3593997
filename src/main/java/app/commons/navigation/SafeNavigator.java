/*
 * Adds nothing to Navigator: it only passes the context and NavController through, so its
 * behaviour is entirely the parent's.
 */
package app.commons.navigation;

import android.content.Context;

import androidx.navigation.NavController;

import common.ui.nav.Navigator;

/**
 * The Navigator under the name the editor uses: an action the current destination lacks is ignored.
 */
public class SafeNavigator extends Navigator {

    public SafeNavigator(Context context, NavController navController) {
        super(context, navController);
    }
}
