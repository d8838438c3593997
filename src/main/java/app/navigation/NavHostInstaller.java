/*
 * Sets an activity's layout and, on first creation only, places a NavHostFragment in its
 * nav_host_fragment container, handing it the graph id from a GraphIdProvider when that id is
 * non-zero.
 */
package app.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tools.screenshot.R;

public class NavHostInstaller {
    public NavHostInstaller() {
    }

    /**
     * layoutResId is the layout resource set as content view and must contain nav_host_fragment.
     */
    public void install(AppCompatActivity appCompatActivity, GraphIdProvider graphIdProvider, int layoutResId, Bundle savedInstanceState) {
        // This must run before the transaction, because replace needs the container view that this
        // layout provides.
        appCompatActivity.setContentView(layoutResId);
        Bundle arguments = null;
        // On a restored instance the fragment manager already holds the host fragment.
        if (savedInstanceState == null) {
            int graphId = graphIdProvider.getGraphId();
            // A zero id means no graph, and the fragment then gets no arguments at all.
            if (graphId != 0) {
                arguments = new Bundle();
                arguments.putInt("android-support-nav:fragment:graphId", graphId);
            }
            Fragment fragment = new NavHostFragment();
            if (arguments != null) {
                fragment.setArguments(arguments);
            }
            FragmentTransaction transaction = appCompatActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.nav_host_fragment, fragment);
            // commit schedules the replace rather than running it, so the fragment is not yet
            // attached when install returns.
            transaction.commit();
        }
    }
}
