/*
 * Checks that a free user sees a banner AdView in the main screen's ad container when remote
 * config names the banner as the home-screen ad type, and that a recorded premium purchase removes
 * it. BannerApp publishes that config value inside its onCreate before the app's own start-up
 * runs. The purchase takes effect only after MainActivity leaves for SettingsActivity and comes
 * back, at which point the rewarded-ad controller holds PREMIUM and the container is empty.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.ads.AdView;
import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.openad.AppOpenAdController;
import app.premium2.PremiumStatus;
import lib.config.RemoteConfig;
import host.projection.MirroredImageReader;

/** The home banner shows on the main screen when remote config picks it, for a free user only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class}, application = HomeBannerTest.BannerApp.class)
public class HomeBannerTest {

    /** The app with the banner published as the home screen ad before it starts. */
    public static class BannerApp extends ScarApp {
        @Override
        public void onCreate() {
            // Published before super.onCreate, so anything read during the app's own start-up
            // already sees the banner value.
            RemoteConfig.publishForTest(this, "home_screen_ad_type", "banner");
            super.onCreate();
        }
    }

    @Test
    public void freeUserSeesTheBannerUntilAPurchase() {
        AppRunner app = AppRunner.start();
        MainActivity main = app.activity(MainActivity.class);
        // With the banner chosen, no app-open ad controller is attached to the main screen.
        assertFalse(AppOpenAdController.findController(main).isPresent());
        ViewGroup container = (ViewGroup) app.view(R.id.ad_container);
        // Exactly one child, the AdView, so the banner was added once.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(app.texts().contains("Ad"));

        // The purchase is recorded directly with billing, without any purchase screen. The app
        // only learns of it when the main screen comes back.
        InAppBillingService.recordPurchaseForTest(app.app, "com.tools.screenshot.premium.status.299");
        main.startActivity(new Intent(main, SettingsActivity.class));
        app.pump();
        // Back resumes MainActivity, the point where the test expects the premium status to be
        // re-read and the banner removed.
        app.back();
        assertEquals(PremiumStatus.PREMIUM, main.rewardedAdController.settings);
        assertEquals(0, container.getChildCount());
    }
}
