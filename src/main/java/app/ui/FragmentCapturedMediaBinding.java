/*
 * Inflates the captured-media layout and looks up each view by id once, in the private
 * constructor, so inflate is the only way to get an instance. The fields cover an
 * overlay-permission prompt with grant and dismiss controls, a reward banner and its text, the
 * swipe-to-refresh list, the bottom app bar and the extended button.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;

/** The views of fragment_captured_media, the captured-media grid screen. */
public final class FragmentCapturedMediaBinding implements ViewBinding {

    public final View root;
    public final View overlayPermissionPrompt;
    public final View overlayPermissionGrant;
    public final View overlayPermissionDismiss;
    public final ViewGroup rewardBanner;
    public final TextView rewardBannerText;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView mediaList;
    public final BottomAppBar bottomAppBar;
    public final ExtendedFloatingActionButton fab;

    /**
     * findViewById returns null for an id not in the inflated tree, so renaming or removing a view
     * in the layout leaves its field null rather than failing here.
     */
    private FragmentCapturedMediaBinding(View root) {
        this.root = root;
        overlayPermissionPrompt = root.findViewById(R.id.overlay_permission_prompt);
        overlayPermissionGrant = root.findViewById(R.id.overlay_permission_grant);
        overlayPermissionDismiss = root.findViewById(R.id.overlay_permission_dismiss);
        rewardBanner = root.findViewById(R.id.reward_banner);
        rewardBannerText = root.findViewById(R.id.reward_banner_text);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        mediaList = root.findViewById(R.id.media_list);
        bottomAppBar = root.findViewById(R.id.bottom_app_bar);
        fab = root.findViewById(R.id.fab);
    }

    public static FragmentCapturedMediaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and the caller adds the
        // returned root to the hierarchy itself.
        return new FragmentCapturedMediaBinding(inflater.inflate(R.layout.fragment_captured_media, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
