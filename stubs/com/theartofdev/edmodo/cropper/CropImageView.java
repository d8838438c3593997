// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android Image Cropper, not served):
// shows a bitmap with a crop window that a drag moves corner by corner; rotates, flips and crops
// with Android's own Bitmap and Matrix. The image is decoded at once, not in the background.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends View {

    private final Paint paint = new Paint();
    private final Matrix toView = new Matrix();
    private Bitmap original, image;
    private int degrees;
    private boolean flipH, flipV;
    private Rect crop;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public void setImageUriAsync(Uri uri) {
        // The image is decoded on the calling thread, and a read error is thrown; the real view
        // loads in the background and reports the result, error included, to its
        // OnSetImageUriCompleteListener.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            original = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        resetCropRect();
    }

    public void resetCropRect() {
        degrees = 0;
        flipH = flipV = false;
        transform();
    }

    public void rotateImage(int by) {
        degrees = (degrees + by + 360) % 360;
        transform();
    }

    public void flipImageHorizontally() {
        flipH = !flipH;
        transform();
    }

    public void flipImageVertically() {
        flipV = !flipV;
        transform();
    }

    private void transform() {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        matrix.postScale(flipH ? -1 : 1, flipV ? -1 : 1);
        image = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        crop = new Rect(0, 0, image.getWidth(), image.getHeight());
        invalidate();
    }

    public void setCropRect(Rect rect) {
        crop = new Rect(rect);
        if (!crop.intersect(0, 0, image.getWidth(), image.getHeight())) {
            crop.set(0, 0, image.getWidth(), image.getHeight());
        }
        invalidate();
    }

    public Bitmap getCroppedImage() {
        // With no image loaded this throws, where the real view returns null.
        return Bitmap.createBitmap(image, crop.left, crop.top, crop.width(), crop.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        toView.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(image, toView, null);
        RectF window = new RectF(crop);
        toView.mapRect(window);
        canvas.drawRect(window, paint);
    }

    /** A drag moves the corner of the crop window nearest to the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null) {
            return false;
        }
        Matrix toImage = new Matrix();
        toView.invert(toImage);
        float[] point = {event.getX(), event.getY()};
        toImage.mapPoints(point);
        int x = Math.round(point[0]);
        int y = Math.round(point[1]);
        Rect next = new Rect(crop);
        // Only the nearest corner moves; the real crop window can also be moved whole or by its
        // edges, and it keeps a minimum size.
        if (Math.abs(x - crop.left) < Math.abs(x - crop.right)) next.left = x; else next.right = x;
        if (Math.abs(y - crop.top) < Math.abs(y - crop.bottom)) next.top = y; else next.bottom = y;
        if (next.width() > 0 && next.height() > 0) {
            setCropRect(next);
        }
        return true;
    }
}
