package com.tools.screenshot.premiumstatus.ui;

import android.content.Intent;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = AppRunner.Host.class)
public class PremiumJobsTest {

    @Test
    public void dialog() throws Exception {
        ShadowLog.stream = System.out;
        AppRunner app = AppRunner.start();
        MainActivity main = app.activity(MainActivity.class);
        Thread.sleep(300); app.pump();
        System.out.println("settings=" + main.rewardedAdController.settings + " items=" + main.rewardedAdController.items);
        app.click(R.id.upgrade_to_premium);
        app.pump();
        System.out.println("texts=" + app.texts());
        app.click(R.id.upgrade_to_premium);
        app.pump();
        System.out.println("texts=" + app.texts());
    }
}
