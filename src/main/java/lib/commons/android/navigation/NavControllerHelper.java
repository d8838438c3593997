/*
 * Adds a factory that builds the Navigator from a fragment.
 */
package lib.commons.android.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import common.ui.nav.Navigator;

/** The Navigator under the name the video editor uses. */
public class NavControllerHelper extends Navigator {

    public NavControllerHelper(Context context, NavController navController) {
        super(context, navController);
    }

    public static NavControllerHelper from(Fragment fragment) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        // The NavController comes from the static findNavController reached through Navigator.
        return new NavControllerHelper(fragment.requireContext(), findNavController(fragment));
    }
}
