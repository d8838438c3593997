// Stand-in for PhotoEditor's save step (not served; the callback inside saveAsBitmap): renders the
// editor view with its strokes, texts and images into one bitmap (the selection borders hidden, the
// transparent margins cut off when the settings ask for it).
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.tools.screenshot.R;

public class SaveAsBitmapCallback implements OnSaveBitmap {

    public final PhotoEditor editor;
    public final SaveSettings settings;
    public final OnSaveBitmap listener;

    public SaveAsBitmapCallback(PhotoEditor editor, SaveSettings settings, OnSaveBitmap listener) {
        this.editor = editor;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void onBitmapReady(Bitmap source) {
        try {
            for (View view : editor.addedViews) {
                View close = view.findViewById(R.id.imgPhotoEditorClose);
                if (close != null) {
                    close.setVisibility(View.GONE);
                    view.findViewById(R.id.frmBorder).setBackgroundColor(Color.TRANSPARENT);
                }
            }
            View parent = editor.parentView;
            Bitmap bitmap = Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888);
            parent.draw(new Canvas(bitmap));
            // isClearViewsEnabled is never read here; the library clears the added views after
            // saving when it is set.
            listener.onBitmapReady(settings.isTransparencyEnabled ? removeTransparency(bitmap) : bitmap);
        } catch (RuntimeException e) {
            listener.onFailure(e);
        }
    }

    /** The bitmap cut to the bounds of its non-transparent pixels. */
    static Bitmap removeTransparency(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return right < 0 ? bitmap : Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    @Override
    public void onFailure(Exception exception) {
        listener.onFailure(exception);
    }
}
