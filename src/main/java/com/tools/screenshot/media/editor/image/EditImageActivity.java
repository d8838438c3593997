/*
 * Hosts the image editor's navigation graph and answers the AdHost callbacks by handing the
 * reward, purchase, premium and ad calls to static helpers. onCreate checks the required
 * "image_uri" extra, stores it in args, sets up crop-result tracking and the premium view model,
 * then refreshes ads. getCurrentUri gives fragments the image to show: the latest cropped result
 * when one exists, otherwise the URI from ActivityUriSupplier. cropImageResult and
 * viewModelFactory must be assigned before onCreate runs, because onCreate dereferences both.
 */
package com.tools.screenshot.media.editor.image;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.common.ads.AdPremiumStatusLoader;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;
import com.tools.screenshot.media.editor.image.crop.CropImageResult;

import com.library.android.commons.core.lifecycle.LifecycleOwnerImpl;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import app.media.editor.binding.ActivityUriSupplier;
import app.media.editor.binding.EditImageActivityArgs;
import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium.billing.ui.RewardPresenterHooks;
import app.premium2.PremiumNoOps;
import app.premium2.PremiumStatus;
import app.screenshot.editor.ads.AdHost;
import app.screenshot.editor.ads.AdLoaderBinder;

import java.time.Duration;
import java.util.Optional;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Objects;

public class EditImageActivity extends NavHostFragmentActivity implements AdHost {

    public static final int UNSET_VALUE = 0;
    public AdPremiumStatusLoader adPremiumStatusLoader;
    public ViewModelFactory viewModelFactory;
    public CropImageResult cropImageResult;
    public PremiumStatusViewModel viewModel;
    public EditImageActivityArgs args;

    @Override
    public void pauseRewards() {
        RewardPresenterHooks.pauseRewards(this);
    }

    @Override
    public AdPremiumStatusLoader getPremiumStatusLoader() {
        return adPremiumStatusLoader;
    }

    @Override
    public void onPurchase(PremiumStatus premiumStatus) {
        RewardPresenterHooks.onPurchase(this, premiumStatus);
    }

    @Override
    public int getGraphId() {
        return R.navigation.nav_graph_image_editor;
    }

    @Override
    public void onDurationChanged(Duration duration) {
        PremiumNoOps.onDurationChanged(this, duration);
    }

    @Override
    public void refreshAds() {
        AdLoaderBinder.bindPremiumStatus(this);
    }

    @Override
    public void onPremiumUpdated() {
        PremiumNoOps.onPremiumUpdated(this);
    }

    @Override
    public void onRewards(List rewards) {
        RewardPresenterHooks.onRewards(this, rewards);
    }

    @Override
    public void startRewards() {
        RewardPresenterHooks.startRewards(this);
    }

    @Override
    public PremiumStatusViewModel getPremiumStatusViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // An activity started with no extras fails here with a NullPointerException, before any
        // argument checks.
        Objects.requireNonNull(extras);
        EditImageActivityArgs imageArgs = new EditImageActivityArgs();
        // Setting the class loader before any read lets parcelable values in the bundle unmarshal
        // with the app's classes.
        extras.setClassLoader(EditImageActivityArgs.class.getClassLoader());
        // A missing key and a key holding null are reported as separate errors, so both cases fail
        // fast instead of storing a null URI.
        if (!extras.containsKey("image_uri")) {
            throw new IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue");
        }
        String imageUri = extras.getString("image_uri");
        if (imageUri == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        imageArgs.arguments.put("image_uri", imageUri);
        args = imageArgs;
        // Dismisses the notification with id 101, if it is still showing, when the editor opens.
        NotificationManagerCompat.from(this).cancel(101);
        cropImageResult.setLifeCycleOwner(new LifecycleOwnerImpl(this));
        // The view model is assigned before refreshAds, so getPremiumStatusViewModel no longer
        // returns null from this point.
        viewModel = viewModelFactory.get(this, PremiumStatusViewModel.class);
        refreshAds();
    }

    public Uri getCurrentUri() {
        CropImageResult result = cropImageResult;
        Objects.requireNonNull(result);
        Uri uri = null;
        try {
            // peek reads the newest crop without removing it, so repeated calls return the same
            // URI until the stack changes.
            uri = result.croppedImageUris.peek();
        } catch (EmptyStackException e) {
            // nothing cropped yet, fall back to the original image
        }
        // orElseGet calls the supplier only when no crop exists, so the activity's own URI is the
        // fallback.
        return Optional.ofNullable(uri).orElseGet(new ActivityUriSupplier(this));
    }

    @Override
    public void stopRewards() {
        RewardPresenterHooks.stopRewards(this);
    }
}
