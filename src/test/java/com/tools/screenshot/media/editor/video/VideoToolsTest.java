package com.tools.screenshot.media.editor.video;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import app.media.editor.video.EditorIntentFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The video tools from the start: a recording in the MediaStore stand-in is opened in the editor
 * the way the recording notification's "Edit" action opens it. Robolectric's media shadows play the
 * device's codecs: the test gives them the recording's tracks (a raw 48x32 frame and audio bytes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = AppRunner.Host.class)
public class VideoToolsTest {

    static final int WIDTH = 48, HEIGHT = 32, FRAME = WIDTH * HEIGHT * 3 / 2, AUDIO = 100;

    AppRunner app;
    Uri video;

    @Before
    public void openEditor() throws Exception {
        Robolectric.setupContentProvider(com.android.providers.media.MediaProvider.class, MediaStore.AUTHORITY);
        app = AppRunner.start();
        video = insertVideo();
        app.activity().startActivity(new EditorIntentFunction(app.activity()).apply(video));
        app.pump();
    }

    Uri insertVideo() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "recording.mp4");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/");
        Uri uri = app.app.getContentResolver().insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        try (OutputStream out = app.app.getContentResolver().openOutputStream(uri)) {
            out.write(new byte[FRAME + AUDIO]);
        }
        DataSource source = DataSource.toDataSource(uri.toString());
        MediaFormat videoTrack = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, WIDTH, HEIGHT);
        videoTrack.setLong(MediaFormat.KEY_DURATION, 3_000_000L);
        ShadowMediaExtractor.addTrack(source, videoTrack, new byte[FRAME]);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[AUDIO]);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + WIDTH);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + HEIGHT);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "800000");
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(3000, 0));
        return uri;
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            app.pump();
        }
        assertTrue(condition.getAsBoolean());
    }

    int destination() {
        Fragment host = ((EditVideoActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return NavHostFragment.findNavController(host).getCurrentDestination().getId();
    }

    /** The size of the newest video entry other than the recording, or -1 when there is none. */
    long newVideoSize() {
        try (Cursor cursor = app.app.getContentResolver().query(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.IS_PENDING}, null, null, MediaStore.MediaColumns._ID + " DESC")) {
            while (cursor.moveToNext()) {
                Uri uri = Uri.withAppendedPath(video, "..").buildUpon().build();
                long id = cursor.getLong(0);
                if (id != Long.parseLong(video.getLastPathSegment()) && cursor.getInt(1) == 0) {
                    try (android.os.ParcelFileDescriptor fd = app.app.getContentResolver().openFileDescriptor(
                            android.content.ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), id), "r")) {
                        return fd.getStatSize();
                    } catch (java.io.IOException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        return -1;
    }

    @Test
    public void mutesIntoANewVideoAndShares() throws Exception {
        app.clickText("Mute");
        await(() -> destination() == R.id.shareMediaFragment2);
        assertEquals(FRAME, newVideoSize());
    }
}
