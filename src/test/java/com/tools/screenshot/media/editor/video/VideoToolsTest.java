/*
 * Tests the video tools from a cold start. Before each test a recording is inserted, and
 * Robolectric's media shadows are given, for its data source, one 48x32 frame, one audio sample,
 * metadata, a frame image and identity codecs. The app is then started and the recording's grid
 * cell tapped to open EditVideoActivity. Each test picks a tool by label and waits with await for
 * the share destination or a change in the store. Because the codecs copy bytes unchanged, output
 * file sizes show which tracks and which resolution were written, and the encoder callback records
 * the requested bit rate.
 */
package com.tools.screenshot.media.editor.video;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Surface;
import android.widget.VideoView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.compress.TargetVideoResolutionDropDown;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import host.projection.MirroredImageReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video tools from the start, on a recording in the MediaStore stand-in, opened by a tap on its
 * cell in the main screen's grid. Robolectric's media shadows stand in for the
 * device's media framework: the test gives them what the device would read from the file (a 48x32
 * video track holding one raw frame, an audio track, metadata, a frame image, identity codecs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
public class VideoToolsTest {

    // FRAME is the size of one YUV 4:2:0 frame, 48*32*3/2 = 2304 bytes. AUDIO is the size of the
    // single audio sample.
    static final int WIDTH = 48, HEIGHT = 32, FRAME = WIDTH * HEIGHT * 3 / 2, AUDIO = 100;
    final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    final Uri IMAGES = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

    AppRunner app;
    Uri recording;
    // Written by the encoder's onConfigured and read by the compress test.
    int encoderBitRate;

    @Before
    public void openEditor() throws Exception {
        AppRunner.mediaStore();
        // Inserted before the app starts, so the grid lists the recording at launch.
        recording = insertRecording();
        app = AppRunner.start();
        // the recording's cell in the main screen's grid, after the day's header
        await(() -> ((RecyclerView) app.view(R.id.media_list)).findViewHolderForAdapterPosition(1) != null);
        app.click(((RecyclerView) app.view(R.id.media_list)).findViewHolderForAdapterPosition(1).itemView);
        app.activity(EditVideoActivity.class);
    }

    Uri insertRecording() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "recording.mp4");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(VIDEOS, values);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            // The file is FRAME + AUDIO zero bytes. What the media classes report comes from the
            // entries registered below.
            out.write(new byte[FRAME + AUDIO]);
        }
        // The shadows look up their data by this data source, so it is built from the same URI
        // string the app opens.
        DataSource source = DataSource.toDataSource(uri.toString());
        MediaFormat video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, WIDTH, HEIGHT);
        // Three seconds, in microseconds.
        video.setLong(MediaFormat.KEY_DURATION, 3_000_000L);
        ShadowMediaExtractor.addTrack(source, video, new byte[FRAME]);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[AUDIO]);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + WIDTH);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + HEIGHT);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "800000");
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
        // The player reports a 3000 ms duration, matching the extractor's three seconds.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The identity codec copies each input buffer to its output, so every output is as large
        // as its input. Buffers are one frame long.
        ShadowMediaCodec.CodecConfig identity = new ShadowMediaCodec.CodecConfig(FRAME, FRAME, (in, out) -> out.put(in));
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, identity);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(FRAME, FRAME, new ShadowMediaCodec.CodecConfig.Codec() {
            public void process(ByteBuffer in, ByteBuffer out) {
                out.put(in);
            }

            public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                // Captures the bit rate the app asks for when it configures the encoder.
                encoderBitRate = format.getInteger(MediaFormat.KEY_BIT_RATE);
            }
        }));
        return uri;
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // Sleeps 50 ms between pumps, giving work off the main thread time to finish. The wait
            // lasts about five seconds at most.
            Thread.sleep(50);
            app.pump();
        }
        assertTrue(condition.getAsBoolean());
    }

    boolean onShareScreen() {
        // True once the editor's navigation host has moved to the share destination.
        return NavHostFragment.findNavController(app.activity(EditVideoActivity.class).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getCurrentDestination().getId() == R.id.shareMediaFragment2;
    }

    /** The file sizes of the published entries of a collection, the recording left out. */
    long[] published(Uri collection) {
        try (Cursor cursor = app.app.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.IS_PENDING + "=0", null, null)) {
            long[] sizes = new long[cursor.getCount()];
            int n = 0;
            while (cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                // The source recording is excluded, so only the tools' outputs are sized.
                if (!uri.equals(recording)) {
                    try (ParcelFileDescriptor fd = app.app.getContentResolver().openFileDescriptor(uri, "r")) {
                        sizes[n++] = fd.getStatSize();
                    } catch (java.io.IOException e) {
                        throw new AssertionError(e);
                    }
                }
            }
            // Trimmed to the rows actually sized, since the recording took a slot in the count.
            return Arrays.copyOf(sizes, n);
        }
    }

    /** What the player does once it has opened the video: it reports its duration. */
    void prepareVideo() {
        // Calls the VideoView's prepared listener with a player opened on the recording, so the
        // screen learns the duration.
        shadowOf((VideoView) app.view(R.id.video_view)).getOnPreparedListener().onPrepared(MediaPlayer.create(app.app, recording));
        app.pump();
    }

    @Test
    public void mutesIntoANewVideoAndShares() throws Exception {
        app.clickText("Mute");
        await(this::onShareScreen);
        // Mute keeps only the video track, so the output must be exactly FRAME bytes, without
        // AUDIO.
        assertTrue(Arrays.toString(published(VIDEOS)), Arrays.equals(new long[]{FRAME}, published(VIDEOS)));
    }

    @Test
    public void trimsTheRangeAndShares() throws Exception {
        app.clickText("Trim");
        prepareVideo();
        app.click(R.id.trim);
        await(this::onShareScreen);
        // With the range as prepared, both tracks are kept whole: FRAME + AUDIO.
        assertTrue(Arrays.equals(new long[]{FRAME + AUDIO}, published(VIDEOS)));
    }

    @Test
    public void refusesARangeShorterThanASecondAndBackReturns() throws Exception {
        app.clickText("Trim");
        prepareVideo();
        ((RangeSlider) app.view(R.id.range_slider)).setValues(0f, 900f);
        app.click(R.id.trim);
        await(() -> app.app.getString(R.string.select_min_trim_duration_msg).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, published(VIDEOS).length);
        // back leaves the trim screen for the options, the editor stays open
        app.back();
        assertTrue(app.texts().contains("Compress"));
    }

    @Test
    public void extractsAFrameThenSharesAndDeletesIt() throws Exception {
        app.clickText("Extract frame");
        app.click(R.id.extract_frame_button);
        // Extracting publishes one image to the store.
        await(() -> published(IMAGES).length == 1);
        app.click(R.id.delete_frame);
        app.clickText("Share");
        Intent chooser = app.external.get(app.external.size() - 1);
        assertEquals("android.intent.action.CHOOSER", chooser.getAction());
        // the screen is recreated while the chooser is open (a rotation); the chooser's answer still reaches it
        app.stack.get(app.stack.size() - 1).recreate();
        // The result goes to the current, recreated activity, not to the instance that launched
        // the chooser.
        shadowOf(app.activity()).receiveResult(chooser, Activity.RESULT_OK, null);
        app.pump();
        app.click(R.id.delete_frame);
        app.clickText("Delete");
        // Confirming with "Delete" must remove the extracted image from the store.
        await(() -> published(IMAGES).length == 0);
    }

    @Test
    public void compressesToTheChosenResolutionShowsTheAdAndShares() throws Exception {
        app.clickText("Compress");
        // The source resolution "48 x 32" appears once the metadata has been read.
        await(() -> app.texts().toString().contains("48 x 32"));
        TargetVideoResolutionDropDown resolution = app.view(R.id.target_video_resolution_drop_down);
        // Selects position 1 of the drop-down by calling its listener directly, without opening
        // the list.
        resolution.getOnItemClickListener().onItemClick(null, null, 1, 1);
        app.click(R.id.compress_button);
        await(this::onShareScreen);
        // medium: two thirds of 48x32, aligned to 16 -> 32x16 (one YUV 4:2:0 frame), plus the audio
        assertTrue(Arrays.equals(new long[]{32 * 16 * 3 / 2 + AUDIO}, published(VIDEOS)));
        // the first quality, low, encodes at 50% of the source's 800000 b/s
        assertEquals(400_000, encoderBitRate);
        // a free user sees the interstitial once compression has started
        assertTrue(app.texts().toString(), app.texts().contains("Ad"));
    }
}
