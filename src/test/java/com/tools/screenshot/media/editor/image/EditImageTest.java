package com.tools.screenshot.media.editor.image;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.AppRunner;
import com.tools.screenshot.R;
import com.tools.screenshot.media.share.ShareMediaFragment;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.media.editor.binding.PhotoEditorBitmapSaver;
import host.projection.MirroredImageReader;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The image editor, opened from the start by a tap on the capture in the main screen's grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageTest {

    final Uri IMAGES = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
    AppRunner app;

    @Before
    public void openEditor() throws Exception {
        AppRunner.mediaStore();
        insertImage(Color.YELLOW);
        app = AppRunner.start();
        // the capture's cell in the main screen's grid, after the day's header
        waitFor(() -> ((RecyclerView) app.view(R.id.media_list)).findViewHolderForAdapterPosition(1) != null);
        app.click(((RecyclerView) app.view(R.id.media_list)).findViewHolderForAdapterPosition(1).itemView);
        app.activity(EditImageActivity.class);
        waitFor(() -> source() != null);
    }

    @Test
    public void drawsWithTheChosenBrush() {
        brush(Color.RED, 40);
        stroke(100, 200, 900, 200);
        assertEquals(1, editor().photoEditor.addedViews.size());
        assertColor(Color.RED, render().getPixel(500, 200));
    }

    @Test
    public void erasesStrokes() {
        brush(Color.RED, 40);
        stroke(100, 200, 900, 200);
        app.clickText("Erase");
        stroke(100, 200, 900, 200);
        assertColor(Color.YELLOW, render().getPixel(500, 200));
    }

    @Test
    public void addsTextAndEmoji() {
        app.clickText("Text");
        ((EditText) app.view(R.id.edit_text)).setText("Hello");
        app.clickText("OK");
        app.clickText("Stickers");
        app.clickText("\uD83D\uDE00");
        assertEquals("[Hello, \uD83D\uDE00]", addedTexts().toString());
    }

    @Test
    public void filtersAndBackRestoresTheOptions() {
        app.clickText("Filters");
        app.clickText("NEGATIVE");
        assertColor(Color.BLUE, render().getPixel(10, 10));
        app.back();
        assertTrue(app.texts().contains("Draw"));
    }

    @Test
    public void cropsTheEditedImage() {
        crop(new Rect(0, 0, 600, 600));
        assertEquals(source().getWidth(), source().getHeight());
    }

    @Test
    public void undoesAndRedoes() {
        brush(Color.RED, 40);
        stroke(100, 200, 900, 200);
        app.click(R.id.undo_last_edit);
        assertColor(Color.YELLOW, render().getPixel(500, 200));
        app.click(R.id.redo_last_edit);
        assertColor(Color.RED, render().getPixel(500, 200));
    }

    @Test
    public void addsAPickedImage() throws Exception {
        Uri picked = insertImage(Color.GREEN);
        app.clickText("Image");
        Intent pick = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        org.robolectric.Shadows.shadowOf(app.activity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> editor().photoEditor.addedViews.size() == 1);
        ImageView added = editor().photoEditor.addedViews.get(0).findViewById(R.id.imgPhotoEditorImage);
        assertColor(Color.GREEN, ((android.graphics.drawable.BitmapDrawable) added.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        app.back();
        assertTrue(app.texts().toString(), app.texts().contains("Save"));
        app.clickText("Exit");
        assertTrue(app.activity() == null || !(app.activity() instanceof EditImageActivity));
    }

    /** The whole path: draw, text, emoji, filter, crop, undo, redo, save; the new image shows them. */
    @Test
    public void savesTheEditsAsANewImage() throws Exception {
        brush(Color.RED, 40);
        stroke(100, 100, 1100, 100);
        app.clickText("Text");
        ((EditText) app.view(R.id.edit_text)).setText("Hello");
        app.clickText("OK");
        drag(editor().photoEditor.addedViews.get(1), -400);
        app.clickText("Stickers");
        app.clickText("\uD83D\uDE00");
        app.clickText("Filters");
        app.clickText("NEGATIVE");
        app.back();
        crop(new Rect(0, 0, 1233, 600));
        brush(Color.GREEN, 40);
        stroke(100, 400, 1100, 400);
        app.click(R.id.undo_last_edit);
        app.click(R.id.redo_last_edit);
        app.click(R.id.save_edited_image);
        waitFor(() -> current() instanceof ShareMediaFragment);
        Bitmap saved;
        try (Cursor cursor = app.app.getContentResolver().query(IMAGES, new String[]{MediaStore.MediaColumns._ID}, null, null, null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToLast();
            try (InputStream in = app.app.getContentResolver().openInputStream(Uri.withAppendedPath(IMAGES, cursor.getString(0)))) {
                saved = BitmapFactory.decodeStream(in);
            }
        }
        assertEquals(1233, saved.getWidth());
        assertEquals(600, saved.getHeight());
        assertColor(Color.RED, saved.getPixel(600, 100));
        assertColor(Color.GREEN, saved.getPixel(600, 400));
        assertColor(Color.BLUE, saved.getPixel(20, 550));
        int face = saved.getPixel(616, 280);
        assertTrue("emoji", Color.red(face) > 200 && Color.blue(face) < 120);
        int dark = 0;
        for (int x = 120; x < 320; x++) {
            for (int y = 260; y < 360; y++) {
                dark += Color.red(saved.getPixel(x, y)) + Color.green(saved.getPixel(x, y)) + Color.blue(saved.getPixel(x, y)) < 150 ? 1 : 0;
            }
        }
        assertTrue("text", dark > 30);
    }

    // ---- helpers ----

    Uri insertImage(int color) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "picture" + color + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Screenshots/");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(IMAGES, values);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    Fragment current() {
        Fragment host = ((EditImageActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    EditImageFragment editor() {
        return (EditImageFragment) current();
    }

    Bitmap source() {
        ImageView source = editor().getBinding().photoEditorView.getSource();
        return source.getDrawable() == null ? null : ((android.graphics.drawable.BitmapDrawable) source.getDrawable()).getBitmap();
    }

    void brush(int color, int size) {
        app.clickText("Draw");
        ((ColorPickerView) app.view(R.id.color_picker)).setOpacityAndColor(255, color);
        ((SeekBar) app.view(R.id.acsb_stroke_width)).setProgress(size);
        app.clickText("OK");
    }

    /** A finger drawn across the image (view coordinates of the brush layer, which covers the image). */
    void stroke(float x1, float y1, float x2, float y2) {
        View brush = editor().photoEditor.brushDrawingView;
        long t = SystemClock.uptimeMillis();
        brush.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        brush.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        brush.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
        app.pump();
    }

    /** A finger moving an added text or emoji sideways. */
    void drag(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500 + dx, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500 + dx, 500, 0));
        app.pump();
    }

    void crop(Rect rect) {
        app.clickText("Crop");
        ((CropImageView) app.view(R.id.crop_image_view)).setCropRect(rect);
        app.click(R.id.save_cropped_image);
        waitFor(() -> current() instanceof EditImageFragment && source() != null);
    }

    /** The edited image as the editor saves it. */
    Bitmap render() {
        Bitmap[] out = new Bitmap[1];
        new PhotoEditorBitmapSaver(editor().photoEditor).saveBitmap(new OnSaveBitmap() {
            public void onBitmapReady(Bitmap bitmap) {
                out[0] = bitmap;
            }

            public void onFailure(Exception exception) {
                throw new AssertionError(exception);
            }
        });
        return out[0];
    }

    List<String> addedTexts() {
        List<String> texts = new java.util.ArrayList<>();
        for (View view : editor().photoEditor.addedViews) {
            TextView text = view.findViewById(R.id.tvPhotoEditorText);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            app.pump();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void assertColor(int expected, int actual) {
        int distance = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("expected %08x, was %08x", expected, actual), distance < 60);
    }
}
