/*
 * Drives the app from its start under Robolectric to check how captured media is viewed: each test
 * opens a screen the way a notification, the grid or the editor would, clicks through it, and
 * checks both the views and the MediaStore rows behind them. captures() seeds three rows before
 * every test, two JPEG screenshots a minute apart and a recording two minutes older, so every test
 * sees the same order: newest, older, video. openSlider and shown are the shared ways to reach the
 * fragment under test, and exists reads MediaStore back to confirm deletes. Each test calls
 * app.pump() after any step that starts an activity or posts work, before it checks anything.
 */
package com.tools.screenshot.media.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.delete.DeleteMediaFragment;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.util.Arrays;

import app.media.editor.binding.ShareImageResultHandler;
import app.media.player.PlayerIntentFunction;
import app.media.slider.MediaSliderIntentFactory;
import app.media.slider.MediaSliderResultContract;
import host.projection.MirroredImageReader;

/** The viewing jobs (slider, player, delete dialog, share screen), from the start, on captures in MediaStore. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
public class MediaViewingTest {

    // The application's resolver, used both to seed rows and to read them back after the app has
    // acted on them.
    final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    // Set afresh by captures() before each test, so a row deleted in one test is back for the
    // next.
    Uri newest, older, video;

    @Before
    public void captures() throws Exception {
        AppRunner.mediaStore();
        // DATE_MODIFIED is stored in seconds, hence the division; newest gets now, older now - 60
        // and video now - 120, so by date the order is newest, older, video, which is the page
        // order the slider test relies on.
        long now = System.currentTimeMillis() / 1000;
        newest = put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_2.jpg", "image/jpeg", now, Color.RED);
        older = put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_1.jpg", "image/jpeg", now - 60, Color.BLUE);
        video = put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_Recording_1.mp4", "video/mp4", now - 120, 0);
    }

    // Inserts a row into the given collection and then writes its bytes; a color of 0 writes 16
    // zero bytes instead of an image, which is how the recording gets content without frames, and
    // it also means Color.TRANSPARENT can never be used as an image color here.
    Uri put(Uri collection, String name, String mime, long modified, int color) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        Uri uri = resolver.insert(collection, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (color != 0) {
                // A 64 x 64 bitmap filled with one color, compressed to JPEG at quality 90, gives
                // each screenshot a real decodable image.
                Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write(new byte[16]);
            }
        }
        return uri;
    }

    // True only when the query returns at least one row; a deleted uri gives an empty cursor or
    // null, and both yield false (try-with-resources skips closing a null resource).
    boolean exists(Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }

    /** The screenshot notification's preview intent, as the capture service builds it. */
    static MediaSliderFragment openSlider(AppRunner app, Uri capture) {
        // mediaUri must be set before buildIntent, since the intent is built from it.
        MediaSliderResultContract preview = new MediaSliderResultContract(app.app);
        preview.mediaUri = capture;
        app.activity().startActivity(preview.buildIntent());
        app.pump();
        MediaSliderActivity slider = app.activity(MediaSliderActivity.class);
        // The slider fragment sits in the activity's own fragment manager, not under a navigation
        // host.
        return (MediaSliderFragment) slider.getSupportFragmentManager().findFragmentById(R.id.media_slider_fragment);
    }

    // Casts to FragmentActivity, so it needs an activity that hosts nav_host_fragment; the primary
    // navigation fragment of that host is the destination currently shown.
    static Fragment shown(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void sliderShowsCapturesAndAdSwipesTogglesSharesAndDeletes() {
        AppRunner app = AppRunner.start();
        // The slider is opened on older, not on the newest capture, to check that it starts on the
        // capture passed in.
        MediaSliderFragment slider = openSlider(app, older);
        ViewPager2 pager = slider.binding.viewPager;
        assertEquals(older, slider.getCurrentMedia().get().getUri());
        // the three captures, newest first, and (free user) the ad page after the shown one
        assertEquals(4, pager.getAdapter().getItemCount());
        // With older shown at position 1, position 2 is the ad page, and it must report its
        // controls hidden.
        assertFalse(slider.getMediaAt(2).get().areControlsVisible());

        // Passing false jumps without the scroll animation, so there is nothing to wait for before
        // the check.
        pager.setCurrentItem(0, false);
        app.pump();
        assertEquals(newest, slider.getCurrentMedia().get().getUri());
        // a tap on the page beside its image: full screen, the bars hide; a tap on the image shows them
        app.click(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(slider.getFullscreenActivity().isFullscreen());
        assertEquals(View.GONE, slider.binding.topAppBar.getVisibility());
        app.click(R.id.scale_image_view);
        assertEquals(View.VISIBLE, slider.binding.topAppBar.getVisibility());

        app.click(R.id.share_action);
        // app.external collects outgoing intents; the last is a chooser whose EXTRA_INTENT holds
        // the send intent carrying the image.
        Intent send = app.external.get(app.external.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(newest, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Deleting newest leaves older as the current page, and the activity's result flags
        // deletedMedia so the caller can reload.
        app.click(R.id.delete_action);
        assertFalse(exists(newest));
        assertTrue(exists(older));
        assertEquals(older, slider.getCurrentMedia().get().getUri());
        assertTrue(shadowOf(slider.requireActivity()).getResultIntent().getBooleanExtra("deletedMedia", false));

        // the video's page plays it in the player
        pager.setCurrentItem(2, false);
        // After the delete the pages are older (0), the ad (1) and video (2), so position 2 is the
        // recording.
        app.pump();
        // Child 0 of a ViewPager2 is its inner RecyclerView; the play icon is looked up inside
        // that page's item view.
        app.click(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.play_icon));
        assertEquals(video.toString(), app.activity(VideoPlayerActivity.class).args.getVideoUri());
        // Back from the player returns to the slider, so the next start comes from there.
        app.back();

        // a device image picked in the drawer: that one page, not deletable
        app.activity().startActivity(new MediaSliderIntentFactory(app.app, older, "image/*").buildIntent());
        app.pump();
        MediaSliderFragment picked = (MediaSliderFragment) app.activity(MediaSliderActivity.class)
                .getSupportFragmentManager().findFragmentById(R.id.media_slider_fragment);
        assertEquals(older, picked.getCurrentMedia().get().getUri());
        assertEquals(View.GONE, picked.binding.deleteAction.getVisibility());
    }

    @Test
    public void playerPlaysPausesGoesFullScreenAndDeletes() {
        // The player test starts the player straight from its intent, with no slider in between.
        AppRunner app = AppRunner.start();
        // the recording notification's content intent
        app.activity().startActivity(new PlayerIntentFunction(app.app).apply(video));
        app.pump();
        VideoPlayerActivity player = app.activity(VideoPlayerActivity.class);
        VideoPlayerFragment fragment = (VideoPlayerFragment) shown(player);
        VideoView videoView = fragment.getBinding().videoView;
        // The shadow reports the uri the VideoView was given, so the check needs no real decoding.
        assertEquals(video.toString(), shadowOf(videoView).getVideoURIString());
        assertTrue(videoView.isPlaying());
        assertTrue(player.isFullscreen());

        // A second press after playback has started pauses it.
        app.click(R.id.play_pause);
        assertFalse(videoView.isPlaying());

        // The delete item is fired through the toolbar menu directly; the player then finishes
        // once the row is gone.
        fragment.getBinding().toolbar.getMenu().performIdentifierAction(R.id.delete_action, 0);
        app.pump();
        assertFalse(exists(video));
        assertTrue(player.isFinishing());
    }

    @Test
    public void deleteDialogDeletesTheChosenCapturesAndTheGridReloads() {
        AppRunner app = AppRunner.start();
        CapturedMediaFragment grid = (CapturedMediaFragment) shown(app.activity(MainActivity.class));
        // The grid shows the three captures plus one extra item, 4 in all, before the delete.
        assertEquals(4, grid.mediaListView.getItemCount());
        // what the grid's delete action opens once the permission is there
        DeleteMediaFragment.navigateToDeleteMedia(grid, R.id.action_capturedMediaFragment_to_deleteMediaFragment,
                Arrays.asList(newest, video));
        // No confirmation click happens in this test: the rows are gone and the grid has reloaded
        // after a single pump.
        app.pump();
        assertFalse(exists(newest));
        assertFalse(exists(video));
        assertTrue(exists(older));
        // One capture left plus the same extra item gives 2.
        assertEquals(2, grid.mediaListView.getItemCount());
    }

    @Test
    public void shareScreenAfterSavingSharesTheSavedImageThenAsksForAReview() {
        AppRunner app = AppRunner.start();
        openSlider(app, older);
        // Editing older opens the editor; the saved image is then newest, passed in through the
        // result handler, not older.
        app.click(R.id.edit_action);
        EditImageFragment editor = (EditImageFragment) shown(app.activity(EditImageActivity.class));
        // the editor's save completion with the saved image
        new ShareImageResultHandler(newest).applyTo(editor);
        app.pump();
        ShareMediaFragment share = (ShareMediaFragment) shown(app.activity());
        // The share screen gets the saved image's uri as a string argument.
        assertEquals(newest.toString(), share.getViewModel().args.getMediaUri());
        // a free user sees the native ad
        assertEquals(View.VISIBLE, share.binding.nativeAdCard.getVisibility());

        app.click(R.id.share_media_button);
        Intent send = app.external.get(app.external.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(newest, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The review prompt shows on the same screen after sharing; the message lists every text
        // on screen if the check fails.
        assertTrue(app.texts().toString(), app.texts().contains("Rate this app"));
    }
}
