/*
 * Wraps a NavController so that navigation calls from a screen do not crash it. Both navigate
 * overloads end in one NavController.navigate call, and any IllegalArgumentException it throws is
 * swallowed after a warning. reset pops the back stack back to the graph's start.
 */
package shared.android.core.app.base.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import timber.log.Timber;

/**
 * Navigates a screen's NavController; an action that the current destination does not have
 * (e.g. after a double click) is logged and ignored.
 */
public class NavigationHelper {

    public final Context context;
    public final NavController navController;

    public NavigationHelper(Context context, NavController navController) {
        this.context = context;
        this.navController = navController;
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public void navigate(int actionId) {
        // A null bundle means the action runs without extra arguments.
        navigate(actionId, null);
    }

    public void navigate(int actionId, Bundle arguments) {
        try {
            navController.navigate(actionId, arguments);
        } catch (IllegalArgumentException e) {
            Timber.w(e, "cannot navigate with action %d", actionId);
        }
    }

    /** Back to the start of the graph. */
    public void reset() {
        // Passing false keeps the start destination itself on the stack.
        navController.popBackStack(navController.getGraph().getStartDestination(), false);
    }
}
