/*
 * Adds no behaviour to NavigationHelper and only passes the context and NavController to its
 * constructor.
 */
package common.ui.nav;

import android.content.Context;

import androidx.navigation.NavController;

import shared.android.core.app.base.navigation.NavigationHelper;

/**
 * The NavigationHelper under the name some screens use.
 */
public class Navigator extends NavigationHelper {

    public Navigator(Context context, NavController navController) {
        super(context, navController);
    }
}
