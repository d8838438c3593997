package com.tools.screenshot;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import app.openad.AppOpenAdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import e.f.b.b.a.l_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 2: the app starts as Android starts it: launcher, then the main screen with the capture service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = AppRunner.Host.class)
public class StartPathTest {

    @Test
    public void launcherHandsOverToMainScreenWithCaptureServiceBound() {
        AppRunner app = AppRunner.start();

        assertEquals(Arrays.asList(LauncherActivity.class, MainActivity.class), app.launched);
        MainActivity main = app.activity(MainActivity.class);
        assertEquals(1, app.stack.size());
        CaptureService service = app.service(CaptureService.class);
        assertNotNull("MainActivity starts the capture service", service);
        assertSame("MainActivity is bound to it", service, main.captureService);
        // a free user: the app-open ad is loaded for the next time the app comes to the foreground
        AppOpenAdController controller = AppOpenAdController.findController(main).get();
        assertTrue(controller.appOpenAd.isLoaded());
    }

    /** The launcher leaves only when the migration has ended AND no app-open ad shows. */
    @Test
    public void launcherWaitsForTheAppOpenAdBeforeLeaving() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        // created only: the migration's end reaches the launcher once it is started
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, intent).create();
        LauncherActivity launcher = controller.get();
        AppOpenAd[] ad = new AppOpenAd[1];
        AppOpenAd.load(launcher, "unit", new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd loaded) {
                        ad[0] = loaded;
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // what the app-open displayer does while the launcher is the current screen
        launcher.render(ad[0], new l_2() {
        });

        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.launchScreenExitor.migrated);
        assertFalse("no exit while the ad shows", launcher.isFinishing());

        ShadowDialog.getLatestDialog().dismiss(); // the user closes the ad
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The language chosen in settings decorates every screen; an unknown value falls back to the default (device). */
    @Test
    public void screensShowTheChosenLanguage() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_app_lang", "fr").commit();
        AppRunner app = AppRunner.start();
        assertEquals("fr", app.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_app_lang", "xx").commit();
        app.stack.get(app.stack.size() - 1).recreate();
        app.pump();
        assertEquals("en", app.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
