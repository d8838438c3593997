/*
 * Runs the media migration behind a launch screen and shows its progress. onCreate links itself to
 * a LaunchScreenExitor and a LauncherAppOpenAdRenderer, registers both on its lifecycle, binds the
 * layout, then starts the migration through MigratorViewModel. Migration completion and errors go
 * to the exitor, which moves on to MainActivity once the migration has ended and no ad is on
 * screen. App open ad requests go to the renderer, which shows the ad only while the migration is
 * still running.
 */
package com.tools.screenshot.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

import app.library.ads.fullscreen.appopen.AdRenderer;
import lib.common.ViewUtils;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import app.tools.screenshot.databinding.ActivityLauncherBinding;
import app.media.migration.MigrationObserver;
import app.media.migration.MigrationResult;
import app.media.migration.MigratorViewModel;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.transition.platform.MaterialSharedAxis;

public class LauncherActivity extends BaseActivity implements MigrationObserver, AdRenderer {

    public static final int REQUEST_CODE = 0;
    public LauncherAppOpenAdRenderer appOpenAdRenderer;
    public ViewModelFactory viewModelFactory;
    public LaunchScreenExitor launchScreenExitor;

    public MigratorViewModel viewModel;
    public ActivityLauncherBinding binding;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context. With the fixed
     * request code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent and refresh
     * its extras instead of creating new ones.
     */
    public static PendingIntent getLaunchPendingIntent(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onProgress(int percentage) {
        // The bar is made visible on every progress report, so it shows once the migration reports
        // any progress.
        binding.migrationProgressBar.setVisibility(View.VISIBLE);
        binding.migrationProgressBar.setProgress(percentage);
    }

    @Override
    public void onComplete(MigrationResult result) {
        // The exitor records that the migration is done and leaves right away unless an app open
        // ad is showing. In that case the ad's dismissal or its failure to show does the exit.
        launchScreenExitor.onComplete(result);
    }

    @Override
    public void onError(Throwable reason) {
        launchScreenExitor.onError(reason);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is added, so this runs ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        super.onCreate(savedInstanceState);

        // Both back-references are set before migrate() is called, because a fast completion calls
        // exitLauncher, which dereferences launcherActivity.
        launchScreenExitor.launcherActivity = this;
        getLifecycle().addObserver(launchScreenExitor);

        appOpenAdRenderer.launcherActivity = this;
        getLifecycle().addObserver(appOpenAdRenderer);

        // binds the launcher layout, failing when a required view is missing
        View view = LayoutInflater.from(this).inflate(R.layout.activity_launcher, null, false);
        // missingId follows each lookup so the error names the first absent view. For example, if
        // app_version is found but label_app_name is not, the message names label_app_name.
        int missingId = R.id.app_version;
        MaterialTextView appVersion = view.findViewById(R.id.app_version);
        if (appVersion != null) {
            missingId = R.id.label_app_name;
            MaterialTextView labelAppName = view.findViewById(R.id.label_app_name);
            if (labelAppName != null) {
                missingId = R.id.migration_progress_bar;
                ProgressBar progressBar = view.findViewById(R.id.migration_progress_bar);
                if (progressBar != null) {
                    // The cast assumes the root of activity_launcher is a ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ActivityLauncherBinding(root, appVersion, labelAppName, progressBar);
                    setContentView(root);
                    binding.labelAppName.setText(ViewUtils.getAppLabel(this));

                    // The view model is bound only after binding exists, because onProgress writes
                    // to binding.migrationProgressBar.
                    viewModel = viewModelFactory.get(this, MigratorViewModel.class);
                    viewModel.bind(this, this);
                    viewModel.migrate();
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void render(AppOpenAd appOpenAd, FullScreenContentCallback coreCallback) {
        // The renderer drops the ad when the migration has already finished.
        appOpenAdRenderer.render(appOpenAd, coreCallback);
    }

    @Override
    public void setLifecycleOwner(ILifeCycleOwner lifeCycleOwner) {
        super.setLifecycleOwner(lifeCycleOwner);
    }

}
