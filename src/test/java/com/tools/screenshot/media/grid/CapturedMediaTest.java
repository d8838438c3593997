package com.tools.screenshot.media.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.providers.media.MediaProvider;
import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/** The captured-media grid's jobs, from the start, on captures put into the MediaStore stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = AppRunner.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CapturedMediaTest {

    static final long DAY = TimeUnit.DAYS.toSeconds(1);

    final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void captures() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        long now = System.currentTimeMillis() / 1000;
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_1.jpg", "image/jpeg", now, Color.RED);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_2.jpg", "image/jpeg", now - 60, Color.BLUE);
        put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_Recording_1.mp4", "video/mp4", now - 120, 0);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_0.jpg", "image/jpeg", now - 2 * DAY, Color.GREEN);
        put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_Recording_0.mp4", "video/mp4", now - 2 * DAY - 60, 0);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "other.jpg", "image/jpeg", now, Color.BLACK);
    }

    Uri put(Uri collection, String name, String mime, long modified, int color) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        Uri uri = resolver.insert(collection, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (color != 0) {
                Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write(new byte[16]);
            }
        }
        return uri;
    }

    static CapturedMediaFragment grid(AppRunner app) {
        MainActivity main = app.activity(MainActivity.class);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (CapturedMediaFragment) shown;
    }

    @Test
    public void browseCaptures() {
        AppRunner app = AppRunner.start(true);
        CapturedMediaFragment grid = grid(app);
        app.screen();
        // two day headers, each followed by that day's images and videos, newest first; other.jpg is not the app's
        assertEquals(7, grid.mediaListView.getItemCount());
        assertTrue(app.texts().toString(), app.texts().contains("Today"));
    }
}
