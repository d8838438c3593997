/*
 * Hosts the video editor's navigation graph and holds the video it edits. onCreate needs a
 * non-null "video_uri" string in the intent extras, keeps it in navArgs, builds a
 * PremiumStatusViewModel from the factory, and then binds ad premium status. getVideoUri parses
 * that string for the editor fragments. The callback overrides hand this activity to static
 * helpers in RewardPresenterHooks, DurationHooks and AdLoaderBinder, and the two getters return
 * fields.
 */
package com.tools.screenshot.media.editor.video;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import app.screenshot.editor.ads.AdHost;
import app.screenshot.editor.ads.AdLoaderBinder;
import app.video.edit.EditVideoActivityArgs;
import com.app.core.premium.DurationHooks;
import app.premium2.PremiumStatus;
import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium.billing.ui.RewardPresenterHooks;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import com.tools.screenshot.R;
import com.tools.screenshot.common.ads.AdPremiumStatusLoader;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

import java.time.Duration;

import java.util.List;
import java.util.Objects;

public class EditVideoActivity extends NavHostFragmentActivity implements AdHost {
    public static final int INITIAL_VALUE = -0;
    public PremiumStatusViewModel premiumViewModel;

    /**
     * This class never assigns it, so it must be set before onCreate, which calls create on it.
     */
    public ViewModelFactory viewModelFactory;
    public EditVideoActivityArgs navArgs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationManagerCompat.from(this).cancel(103);
        Bundle extras = getIntent().getExtras();
        // An intent without extras fails here with a NullPointerException, before the video_uri
        // checks run.
        Objects.requireNonNull(extras);
        // Reads the navigation arguments passed in the intent extras
        EditVideoActivityArgs args = new EditVideoActivityArgs();
        extras.setClassLoader(EditVideoActivityArgs.class.getClassLoader());
        // A missing key and a key mapped to null are checked apart, and each ends the launch with
        // an IllegalArgumentException.
        if (!extras.containsKey("video_uri")) {
            throw new IllegalArgumentException("Required argument \"video_uri\" is missing and does not have an android:defaultValue");
        }
        String videoUri = extras.getString("video_uri");
        if (videoUri == null) {
            throw new IllegalArgumentException("Argument \"video_uri\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("video_uri", videoUri);
        navArgs = args;
        premiumViewModel = viewModelFactory.create(this, PremiumStatusViewModel.class);
        // This runs after premiumViewModel is assigned, so getViewModel already returns the new
        // model when AdLoaderBinder gets this activity.
        refreshAds();
    }

    @Override
    public int getGraphId() {
        return R.navigation.nav_graph_video_editor;
    }

    /**
     * The stored string is parsed again on each call. EditVideoFragment reaches this through its
     * host, so it can't run before onCreate sets navArgs.
     */
    public Uri getVideoUri() {
        return Uri.parse(navArgs.getVideoUri());
    }

    public AdPremiumStatusLoader adPremiumStatusLoader;

    @Override
    public PremiumStatusViewModel getViewModel() {
        return premiumViewModel;
    }

    @Override
    public void navigateBack() {
        RewardPresenterHooks.navigateBack(this);
    }

    @Override
    public void onDurationCleared() {
        DurationHooks.onDurationCleared(this);
    }

    /**
     * Here premium status goes to RewardPresenterHooks.onPurchase. CompressVideoFragmentPresenter
     * sends the same callback to AdPresenterUtils.updatePresenter instead.
     */
    @Override
    public void onPremiumStatus(PremiumStatus premiumStatus) {
        RewardPresenterHooks.onPurchase(this, premiumStatus);
    }

    @Override
    public void onDurationSelected(Duration duration) {
        DurationHooks.onDurationSelected(this, duration);
    }

    @Override
    public void handleItems(List options) {
        RewardPresenterHooks.onRewards(this, options);
    }

    @Override
    public void onClose() {
        // A close goes to RewardPresenterHooks.onStart and a cancel to onStop, the same mapping
        // CompressVideoFragmentPresenter uses.
        RewardPresenterHooks.onStart(this);
    }

    @Override
    public void onCancel() {
        RewardPresenterHooks.onStop(this);
    }

    @Override
    public void refreshAds() {
        AdLoaderBinder.bindPremiumStatus(this);
    }

    @Override
    public AdPremiumStatusLoader getPremiumStatusLoader() {
        return adPremiumStatusLoader;
    }
}
