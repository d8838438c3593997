package com.tools.screenshot.launcher;

import android.content.Intent;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.main.MainActivity;

import app.media.migration.MigrationResult;
import app.media.migration.Migrator;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Leaves the launcher for the main screen once the migration has finished and no app open ad is showing.
 */
public class LaunchScreenExitor extends FullScreenContentCallback implements Migrator.MigrationListener, ExtendedLifecycleObserver {

    public boolean showingAd = false;
    public boolean migrated = false;
    public LauncherActivity launcherActivity;

    @Override
    public void onProgress(int percentage) {
    }

    @Override
    public void onComplete(MigrationResult result) {
        // Whichever of migration end and ad end comes last does the exit. While an ad is showing,
        // the dismissal or the failure to show exits once it clears the flag.
        this.migrated = true;
        if (!showingAd) {
            exitLauncher();
        }
    }

    @Override
    public void onError(Throwable reason) {
        // An error also counts as finished, so a failed migration still leaves the launcher under
        // the same rule.
        this.migrated = true;
        if (!showingAd) {
            exitLauncher();
        }
    }

    @Override
    public void onDestroy() {
        launcherActivity = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // LauncherAppOpenAdRenderer sets this before showing the ad, so a migration that ends
        // meanwhile defers its exit.
        showingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        showingAd = false;
        if (migrated) {
            exitLauncher();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        showingAd = false;
        if (migrated) {
            exitLauncher();
        }
    }

    public final void exitLauncher() {
        timber.log.Timber.d("exiting launcher screen showingAd=%b migrated=%b", showingAd, migrated);
        // Must not run after onDestroy, which nulls launcherActivity.
        launcherActivity.finish();
        launcherActivity.startActivity(new Intent(launcherActivity, MainActivity.class));
    }
}
