/*
 * Follows the cold-start path through AppRunner. The launcher must hand over to MainActivity,
 * which starts and binds CaptureService. A free user's app-open ad must be preloaded, then shown
 * when the app returns to the foreground. The saved language preference must set the locale of
 * each screen, and an unknown value must give the default. Each test begins with AppRunner.start()
 * and inspects the activity stack, the launched list and the services that AppRunner keeps.
 */
package com.tools.screenshot;

import android.app.Activity;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import app.openad.AppOpenAdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import host.projection.MirroredImageReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts as Android starts it: launcher, then the main screen with the capture service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
public class StartPathTest {

    @Test
    public void launcherHandsOverToMainScreenWithCaptureServiceBound() {
        AppRunner app = AppRunner.start();

        // launched lists the activity classes in the order they started, so exactly these two
        // entries mean the launcher forwarded once and nothing else opened.
        assertEquals(Arrays.asList(LauncherActivity.class, MainActivity.class), app.launched);
        MainActivity main = app.activity(MainActivity.class);
        // A single entry on the stack shows that the launcher is gone after the handover, leaving
        // only MainActivity.
        assertEquals(1, app.stack.size());
        CaptureService service = app.service(CaptureService.class);
        assertNotNull("MainActivity starts the capture service", service);
        assertSame("MainActivity is bound to it", service, main.captureService);
        // a free user: the app-open ad is loaded for the next time the app comes to the foreground
        AppOpenAdController controller = AppOpenAdController.findController(main).get();
        assertTrue(controller.appOpenAd.isLoaded());
    }

    /** A free user's app-open ad, loaded after the start, shows over the current screen when the app comes back. */
    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        AppRunner app = AppRunner.start();
        ActivityController<? extends Activity> top = app.stack.get(app.stack.size() - 1);
        top.pause().stop(); // the user leaves the app: the process lifecycle stops 700 ms later
        // Idling one second runs past the 700 ms delay, so the process-lifecycle stop has fired.
        // No dialog may appear while the app is in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        top.restart().resume(); // and comes back
        // Runs the work queued by the return to the foreground before the screen's texts are read.
        app.pump();
        app.clickText("Cancel"); // the premium trial offer shows over the ad
        // Once the offer is dismissed, only the ad's texts remain, which puts the ad dialog on
        // top.
        assertEquals(Arrays.asList("Ad", "Close"), app.texts());
    }

    /** The language chosen in settings decorates every screen; an unknown value falls back to the default (device). */
    @Test
    public void screensShowTheChosenLanguage() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_app_lang", "fr").commit();
        AppRunner app = AppRunner.start();
        // The first locale is read from the activity's own resources, so it is the one applied to
        // this screen.
        assertEquals("fr", app.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_app_lang", "xx").commit();
        // Recreating the top screen makes it read the preference again. The unknown "xx" must
        // yield "en", the device language under these qualifiers.
        app.stack.get(app.stack.size() - 1).recreate();
        app.pump();
        assertEquals("en", app.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
