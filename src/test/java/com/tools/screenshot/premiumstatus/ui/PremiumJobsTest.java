/*
 * Checks premium status, store billing and ads through the running app. start() plants a Timber
 * tree that keeps every log message in log, and logged() searches it, so tests can assert on
 * checkout and billing messages the screens never show. Premium comes only from hooks a test
 * calls: a purchase recorded in the store before the app starts, a remote config value, a
 * rewarded-ad reward, or an expiry written to preferences. rewarded() casts the main activity's ad
 * presenter to reach its rewarded ad, and uproot() removes the planted tree after each test.
 */
package com.tools.screenshot.premiumstatus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.media.slider.MediaSliderFragment;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.media.slider.MediaSliderResultContract;
import app.openad.AppOpenAdController;
import app.premium2.PremiumStatus;
import lib.config.RemoteConfig;
import timber.log.Timber;
import host.projection.MirroredImageReader;

/** Premium status, billing and ads, from the start; premium only through a test's purchase or reward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
public class PremiumJobsTest {

    // The product a test records as bought and looks for in the checkout log messages.
    static final String PREMIUM_SKU = "com.tools.screenshot.premium.status.299";
    // Filled by the tree that start() plants, and read by logged().
    final List<String> log = new ArrayList<>();

    AppRunner start() {
        // The tree is planted before the app starts, so messages from startup are kept too.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        });
        return AppRunner.start();
    }

    @After
    public void uproot() {
        // Timber's trees are static, so without this each test would add one more tree and every
        // earlier log list would keep growing.
        Timber.uprootAll();
    }

    boolean logged(String text) {
        // Iterates a copy, so a message logged while the loop runs cannot break the iteration.
        for (String line : new ArrayList<>(log)) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    PremiumStatusRewardedAdPresenter rewarded(MainActivity main) {
        // Throws ClassCastException if the activity holds a different presenter.
        return (PremiumStatusRewardedAdPresenter) main.adPresenter;
    }

    /** J8: the grid's upgrade item opens the dialog with the store's price; upgrading starts the store's checkout. */
    @Test
    public void freeUserSeesThePriceAndUpgradeStartsCheckout() throws Exception {
        // With no recorded purchase the user starts free.
        AppRunner app = start();
        MainActivity main = app.activity(MainActivity.class);
        assertEquals(PremiumStatus.FREE, main.rewardedAdController.settings);

        // The first click opens the dialog from the grid; the second clicks the dialog's own
        // upgrade button, which shares the same id.
        app.click(R.id.upgrade_to_premium);
        assertEquals("[2.99 USD, Remove ads permanently, Premium status 299]", app.texts().toString());
        app.click(R.id.upgrade_to_premium);
        // Both messages only need to appear somewhere in the log, in any order.
        assertTrue(logged("begin_checkout") && logged("item_id=" + PREMIUM_SKU));
        // The checkout ends with no purchase, so the status stays free and the app-open ad stays
        // loaded.
        assertTrue(logged("purchase flow for " + PREMIUM_SKU + " ends without a purchase"));
        assertEquals(PremiumStatus.FREE, main.rewardedAdController.settings);
        assertNotNull("free user: app-open ad", AppOpenAdController.findController(main).get().appOpenAd);
    }

    /** J8, J10, J4: a purchase the test records in the store makes the user premium: thanks, and no ads. */
    @Test
    public void purchasedPremiumSeesThanksAndNoAds() throws Exception {
        // The purchase and the capture are recorded before the app starts, so the first billing
        // query already finds the purchase.
        InAppBillingService.recordPurchaseForTest(RuntimeEnvironment.getApplication(), PREMIUM_SKU);
        Uri capture = capture();
        AppRunner app = start();
        MainActivity main = app.activity(MainActivity.class);
        assertEquals(PremiumStatus.PREMIUM, main.rewardedAdController.settings);
        assertNull(AppOpenAdController.findController(main).get().appOpenAd);
        assertNull(rewarded(main).rewardedAd);

        MediaSliderResultContract preview = new MediaSliderResultContract(app.app);
        preview.mediaUri = capture;
        main.startActivity(preview.buildIntent());
        app.pump();
        MediaSliderFragment slider = (MediaSliderFragment) app.activity(MediaSliderActivity.class)
                .getSupportFragmentManager().findFragmentById(R.id.media_slider_fragment);
        // Compared with a free user's slider, premium drops the ad page, leaving only the one
        // capture.
        assertEquals("the capture, no ad page", 1, slider.binding.viewPager.getAdapter().getItemCount());
        app.back();

        app.click(R.id.upgrade_to_premium);
        assertEquals("[You are a premium user, Thank you for upgrading!]", app.texts().toString());
    }

    /** J10: only a purchase of one of the premium products counts; J8: a cheaper product remote config offers shows as a discount. */
    @Test
    public void otherPurchasesLeaveTheUserFree() {
        // The recorded purchase is not one of the premium products, and remote config names a
        // cheaper premium product.
        InAppBillingService.recordPurchaseForTest(RuntimeEnvironment.getApplication(), "com.tools.screenshot.coffee");
        RemoteConfig.publishForTest(RuntimeEnvironment.getApplication(), "premium_status_sku", "com.tools.screenshot.premium.status.149");
        AppRunner app = start();
        assertEquals(PremiumStatus.FREE, app.activity(MainActivity.class).rewardedAdController.settings);

        // the base price struck through, then the configured one and the percent off
        app.click(R.id.upgrade_to_premium);
        TextView title = app.root().findViewById(R.id.title);
        // From 2.99 to 1.49 is a drop of 1.50, about 50.2 %, which shows as 50% off.
        assertEquals("2.99 USD  1.49 USD  (50% off)", title.getText().toString());
        // "2.99 USD" is 8 characters long, so a strikethrough found in 0..8 that ends at exactly 8
        // covers the base price and nothing after it.
        StrikethroughSpan[] struck = ((Spanned) title.getText()).getSpans(0, 8, StrikethroughSpan.class);
        assertEquals(8, ((Spanned) title.getText()).getSpanEnd(struck[0]));
    }

    /** J9: back on the main screen a free user is offered the trial; the reward's minutes of premium tick down. */
    @Test
    public void rewardedTrialGivesPremiumForTheRewardsMinutes() throws Exception {
        AppRunner app = start();
        MainActivity main = app.activity(MainActivity.class);
        // A free user's rewarded ad is loaded at startup, before the trial is offered.
        assertTrue(rewarded(main).rewardedAd.isLoaded());
        // Opening Settings and coming back returns to the main screen, which is when the trial
        // dialog shows.
        main.startActivity(new Intent(main, SettingsActivity.class));
        app.pump();
        app.back();
        assertEquals("[Free premium trial, Watch a video ad and get premium, without ads, for 1 minutes., Cancel, View ad]",
                app.texts().toString());

        app.clickText("View ad");
        assertEquals("[Ad, Close]", app.texts().toString());
        long before = System.currentTimeMillis();
        // A reward of 5 gives 5 minutes, so the saved expiry lies between before + 300000 ms and
        // now + 300000 ms.
        RewardedAd.earnRewardForTest("Reward", 5);
        app.clickText("Close");
        long expiry = PreferenceManager.getDefaultSharedPreferences(app.app).getLong("pref_key_reward_expire_date_time", 0);
        assertTrue(expiry >= before + 5 * 60_000 && expiry <= System.currentTimeMillis() + 5 * 60_000);
        // Sleeping over a second lets at least one tick pass, so the countdown, next to last among
        // the texts, reads 04:ss.
        Thread.sleep(1100);
        app.pump();
        assertEquals(PremiumStatus.PREMIUM, main.rewardedAdController.settings);
        assertNull("premium: no app-open ad", AppOpenAdController.findController(main).get().appOpenAd);
        String left = app.texts().get(app.texts().size() - 2);
        assertTrue(left, left.matches("04:[0-5]\\d"));
        Thread.sleep(1000);
        app.pump();
        // Both values have the same mm:ss form, so string order matches time order and a later
        // value compares lower.
        assertTrue("ticks every second", app.texts().get(app.texts().size() - 2).compareTo(left) < 0);

        app.click(R.id.reward_banner);
        Thread.sleep(1000);
        app.pump();
        assertEquals("You are a premium user", app.texts().get(0));
        assertTrue(app.texts().get(1).startsWith("Premium expires in 04:"));
        app.back(); // the main screen's view model ends its expiry check
    }

    /** J9: when the reward's time passes premium ends (the purchases decide again) and the trial is offered again. */
    @Test
    public void rewardEndsWhenItsTimePasses() throws Exception {
        AppRunner app = start();
        MainActivity main = app.activity(MainActivity.class);
        // Writes six seconds of reward straight into the preference the reward sets, with no ad
        // watched.
        long expiry = System.currentTimeMillis() + 6000;
        PreferenceManager.getDefaultSharedPreferences(app.app).edit()
                .putLong("pref_key_reward_expire_date_time", expiry).commit();
        main.startActivity(new Intent(main, SettingsActivity.class));
        app.pump();
        // Coming back to the main screen makes the app read the saved expiry, so the user is
        // premium now.
        app.back();
        assertEquals(PremiumStatus.PREMIUM, main.rewardedAdController.settings);
        // Sleeps until a second past the expiry, then pumps so the expiry check has run.
        Thread.sleep(expiry - System.currentTimeMillis() + 1000);
        app.pump();
        assertEquals(PremiumStatus.FREE, main.rewardedAdController.settings);
        assertEquals("Free premium trial", app.texts().get(0));
    }

    // Inserts an 8 x 8 JPEG screenshot with no DATE_MODIFIED; tests call it before the app starts.
    static Uri capture() throws Exception {
        AppRunner.mediaStore();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "SCAR_Screenshot_1.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }
}
