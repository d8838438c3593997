/*
 * Robolectric tests that change each setting through the app's own screens and then check the
 * object that reads it. Every test starts a fresh AppRunner, reaches SettingsActivity through
 * openSettings (the main toolbar's navigation button, then the drawer's Settings entry), and acts
 * by clicking views found by their text. Each test then reads the result back from the locale,
 * SharedPreferences, AppCompatDelegate, the running CaptureService or its floating button
 * controller. shown() tells which destination the settings navigation host is on, and choose()
 * answers list preference dialogs. The shadows named in @Config apply to every test in the class.
 */
package com.tools.screenshot.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.abatra.library.android.commons.locale.Language;
import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import app.capture.state.ListenerModuleState;
import app.capture.ui.ActiveRecordingState;
import app.capture.ui.CaptureActionHandler;
import app.screenshot.floating.FloatingButtonController;
import app.screenshot.floating.FloatingClickAction;
import com.abatra.library.android.commons.mediastore.MediaType;
import host.projection.MirroredImageReader;
import host.projection.ScreenCaptureHost;

/** The settings screens from the drawer's Settings item (and the app's shortcuts), each change read by its user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
public class SettingsTest {

    // Replaced before every test by start(); every helper below reads the current activity, root
    // view, texts and services through it.
    private AppRunner app;

    @Before
    public void start() {
        app = AppRunner.start();
    }

    @Test
    public void languageAppliesAfterTheRoundTripThroughTheDrawer() {
        openSettings();
        // All five top-level entries must be on screen before any is picked; containsAll passes
        // whatever their order and whatever other texts the screen holds.
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Screenshot", "Screen recorder", "Floating button", "Language", "Theme")));
        choose("Language", "español");
        // The locale is checked on MainActivity's configuration, not the settings screen's, so the
        // choice must reach the main screen too; the stored value must be Language.SPANISH's tag
        // under pref_app_lang.
        MainActivity main = app.activity(MainActivity.class);
        assertEquals("es", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(Language.SPANISH.tag, PreferenceManager.getDefaultSharedPreferences(app.app).getString("pref_app_lang", null));
    }

    @Test
    public void subScreensBackThemeAndShortcuts() {
        openSettings();
        app.clickText("Screenshot");
        assertTrue(shown() instanceof ScreenshotSettingsFragment);
        // Sub-screens are left two ways, first by system back and then by the toolbar's navigation
        // button; both must return to SettingsFragment's list so the next entry can be clicked.
        app.back();
        app.clickText("Screen recorder");
        assertTrue(shown() instanceof ScreenRecorderSettingsFragment);
        app.click(navigationButton(app.root()));
        assertTrue(shown() instanceof SettingsFragment);
        app.clickText("Floating button");
        app.activity(CustomizeFloatingButtonActivity.class);
        // Robolectric's ShortcutManager shadow records the ids passed to reportShortcutUsed, so
        // opening the floating-button screen from settings must have reported
        // floating_button_settings_shortcut_id.
        assertTrue(shadowOf(app.app.getSystemService(ShortcutManager.class)).getReportedShortcutsUsed().contains("floating_button_settings_shortcut_id"));
        app.back();
        choose("Theme", "Dark");
        // The default night mode is process-wide state in AppCompatDelegate, so the Dark choice is
        // read there rather than from an activity.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        app.back();
        // Back from settings must land on MainActivity before the shortcut intents are sent.
        app.activity(MainActivity.class);

        // the launcher's static shortcuts
        app.app.startActivity(new Intent("screen_recorder_settings_shortcut_intent_action")
                .setClass(app.app, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // FLAG_ACTIVITY_NEW_TASK is needed because these intents start from the application
        // context, outside any activity; the action string alone decides the result, the recorder
        // settings destination for the first and CustomizeFloatingButtonActivity for the second.
        app.pump();
        assertTrue(shown() instanceof ScreenRecorderSettingsFragment);
        app.app.startActivity(new Intent("floating_btn_settings_shortcut_intent_action")
                .setClass(app.app, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.pump();
        app.activity(CustomizeFloatingButtonActivity.class);
    }

    @Test
    public void screenshotSettingsReachTheCaptureService() {
        openSettings();
        app.clickText("Screenshot");
        // The state is fetched before the click and asserted on after it, so the preference change
        // must update this same ListenerModuleState instance inside the running service, not
        // replace it.
        ListenerModuleState state = app.service(CaptureService.class).getState(ListenerModuleState.class);
        assertFalse(state.saver.previewEnabled);
        app.clickText("Preview screenshot");
        assertTrue(state.saver.previewEnabled);

        // the scoped-storage folder: add a folder under the current one and select it
        app.clickText("Pictures/ScreenshotCapture/");
        // The summary click opens the folder picker, whose path segments folderNames() reads from
        // its view model.
        assertEquals(java.util.Arrays.asList("Pictures", "ScreenshotCapture"), folderNames());
        app.click(R.id.add_folder);
        ((EditText) app.view(R.id.dialog_edit_text)).setText("Shots/");
        // The trailing slash typed above must not add an empty segment: the path grows by exactly
        // one name, Shots.
        app.clickText("OK");
        assertEquals(java.util.Arrays.asList("Pictures", "ScreenshotCapture", "Shots"), folderNames());
        app.click(R.id.select_folder_fab);
        assertTrue(shown() instanceof ScreenshotSettingsFragment);
        assertTrue(app.texts().contains("Pictures/ScreenshotCapture/Shots/"));
        // The selected path must reach the service's media file factory as well as the summary:
        // building image settings for a.jpg must give the new relative path.
        assertEquals("Pictures/ScreenshotCapture/Shots/", app.service(CaptureService.class).mediaFileFactory
                .createSettings(MediaType.IMAGE, "a.jpg", true).build().relativePath);
    }

    @Test
    public void recorderSettingsReachTheRecorder() {
        openSettings();
        app.clickText("Screen recorder");
        // Chosen first because the recording started further down depends on it.
        choose("Countdown", "No countdown");
        // record audio: switched off, then on again asks for the microphone; a refusal turns it off
        app.clickText("Record audio");
        app.clickText("Record audio");
        // The last permission request of the current activity; its requestCode and permissions are
        // echoed back unchanged so the code that asked recognizes the answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(app.activity()).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        app.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        app.pump();
        // Reading with default true means only a stored false passes: the refusal must have
        // written the switch off, not left it unset.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app.app).getBoolean("pref_key_rec_ext_audio", true));
        // the time limit dialog: its amount reaches the service's duration settings
        CaptureService service = app.service(CaptureService.class);
        // OK is clicked without editing, so whatever amount the dialog shows at first is the one
        // that must be saved.
        app.clickText(app.app.getString(R.string.limited_duration_rec_pref_title));
        app.clickText("OK");
        assertTrue(service.durationSettings.hasSavedDuration());

        // the recorder reads the countdown: no countdown, recording at once
        app.app.startService(CaptureService.createIntent(app.app).setAction("ACTION_TOGGLE_SCREEN_RECORDER"));
        app.pump();
        // receiveResult answers the last entry of app.external, the intent that activity started,
        // with RESULT_OK and the data ScreenCaptureHost.grant() builds, as the user's consent to
        // capture would.
        shadowOf(app.activity(RequestPermissionsActivity.class)).receiveResult(
                app.external.get(app.external.size() - 1), Activity.RESULT_OK, ScreenCaptureHost.grant());
        app.pump();
        // Compared by exact class, so right after the grant the state must be ActiveRecordingState
        // itself, with no other state in between.
        assertEquals(ActiveRecordingState.class, service.serviceState.getClass());
        // while recording, the countdown offers to stop it
        app.clickText(app.app.getString(R.string.tap_to_stop_recording));
        // Denying this request must still end the recording: the state goes back to
        // CaptureActionHandler and the recorder screen still shows No countdown.
        asked = shadowOf(app.activity()).getLastRequestedPermission();
        app.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        app.pump();
        assertEquals(CaptureActionHandler.class, service.serviceState.getClass());
        assertTrue(app.texts().contains("No countdown"));
    }

    @Test
    public void floatingButtonScreenSetsTheClickActionAndHidesTheButton() {
        // Makes Settings.canDrawOverlays answer true before the floating-button screen opens.
        ShadowSettings.setCanDrawOverlays(true);
        openSettings();
        app.clickText("Floating button");
        app.activity(CustomizeFloatingButtonActivity.class);
        // Later checks read this same controller instance, so the click action and the hiding must
        // be applied to it in place.
        FloatingButtonController controller = app.service(CaptureService.class).getOverlay().get();
        choose("On click", "Screenshot");
        assertEquals(FloatingClickAction.SCREENSHOT, controller.clickAction);
        assertNotNull(controller.floatingView);
        app.clickText("Hide floating button");
        assertNull(controller.floatingView);
    }

    /** Before scoped storage: a document-tree pick becomes the absolute folder new screenshots go to. */
    @Test
    public void documentTreePickBecomesTheAbsoluteFolder() {
        // Built by the app's own ViewModel factory into a fresh ViewModelStore, so it gets the
        // app's dependencies without any activity.
        app.storage.SafeFolderPicker safe = new androidx.lifecycle.ViewModelProvider(new androidx.lifecycle.ViewModelStore(),
                ((com.tools.screenshot.ScarApp) app.app).viewModelFactory).get(app.storage.SafeFolderPicker.class);
        // Must match the key ScreenshotAbsoluteFolderPathPreference reads, as the last assertion
        // checks.
        safe.setFolderPath("screenshot.output.dir");
        android.net.Uri tree = android.provider.DocumentsContract.buildTreeDocumentUri(
                "com.android.externalstorage.documents", "primary:Pictures/Mine");
        // The tree's document id primary:Pictures/Mine names the primary volume and a relative
        // path; it must resolve to that path under the external storage directory and exist as a
        // directory afterwards.
        java.io.File folder = safe.delegate.handleActivityResult(Activity.RESULT_OK, new Intent().setData(tree)).get();
        assertEquals(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Pictures/Mine"), folder);
        assertTrue(folder.isDirectory());
        assertEquals(folder.getPath(), com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference
                .getFolderPath(new app.library.android.commons.support.preferences.AppPreferences(app.app)));
    }

    // Every test but the document-tree one begins here; the Settings entry is found by its
    // localized string, and SettingsActivity must be current afterwards.
    private void openSettings() {
        app.click(navigationButton(app.root()));
        app.clickText(app.app.getString(R.string.settings));
        app.activity(SettingsActivity.class);
    }

    // The navigation host's child manager holds the current destination as its primary navigation
    // fragment, so this gives the screen shown now, or null before any navigation.
    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) app.activity(SettingsActivity.class).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks an entry of a list preference's dialog, as the user does. */
    private void choose(String title, String entry) {
        app.clickText(title);
        // find returns the first ListView of a depth-first walk of the root, which must be the
        // dialog's list.
        ListView list = find(app.root(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matched by exact text; with no match nothing is clicked and a later assertion fails,
            // and each duplicate match is clicked.
            if (entry.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        app.pump();
    }

    // Casts the shown destination, so it is only valid while SelectRelativeFolderPathFragment is
    // on screen; names come in the view model's order.
    private java.util.List<String> folderNames() {
        return ((com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment) shown())
                .viewModel.model.items.stream().map(item -> item.name).collect(java.util.stream.Collectors.toList());
    }

    // The navigation button is the toolbar child ImageButton whose drawable is the very object
    // getNavigationIcon returns; nested toolbars are searched depth first, and null means none was
    // found.
    private static View navigationButton(View view) {
        if (view instanceof Toolbar) {
            for (int i = 0; i < ((Toolbar) view).getChildCount(); i++) {
                View child = ((Toolbar) view).getChildAt(i);
                if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == ((Toolbar) view).getNavigationIcon()) {
                    return child;
                }
            }
        }
        return view instanceof ViewGroup ? find((ViewGroup) view, v -> navigationButton(v)) : null;
    }

    // The view itself when of the type, else the first match among its descendants in child order,
    // else null.
    private static <T> T find(View view, Class<T> type) {
        return type.isInstance(view) ? type.cast(view) : view instanceof ViewGroup ? find((ViewGroup) view, v -> find(v, type)) : null;
    }

    // The first non-null answer from a child ends the walk; search calls back into find or
    // navigationButton, which makes the descent recursive.
    private static <T> T find(ViewGroup group, java.util.function.Function<View, T> search) {
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = search.apply(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
