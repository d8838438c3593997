// Stand-in for PhotoEditor's BrushDrawingView (not served): draws the strokes made by touch;
// brushViewChangeListener (the editor) is told of each new stroke.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

public class BrushDrawingView extends View {

    public final Stack<Object[]> drawnPaths = new Stack<>();
    public final Stack<Object[]> redoPaths = new Stack<>();
    public BrushViewChangeListener brushViewChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawing;
    private Path path;

    public BrushDrawingView(Context context) {
        super(context);
        setVisibility(GONE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(25);
        paint.setColor(Color.BLACK);
    }

    public void setBrushDrawingMode(boolean on) {
        drawing = on;
        if (on) {
            setVisibility(VISIBLE);
            paint.setXfermode(null);
        }
    }

    public void brushEraser() {
        setBrushDrawingMode(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setBrushColor(int color) {
        int alpha = paint.getAlpha();
        paint.setColor(color);
        paint.setAlpha(alpha);
    }

    public void setBrushSize(float size) {
        paint.setStrokeWidth(size);
    }

    public void setOpacity(int opacity) {
        paint.setAlpha(opacity);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawing) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                redoPaths.clear();
                path = new Path();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move adds a straight segment here; the library's view instead smooths moves
                // with quadratic curves and ignores moves under its touch tolerance.
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                drawnPaths.push(new Object[]{path, new Paint(paint)});
                path = null;
                if (brushViewChangeListener != null) {
                    // Only onViewAdd is called here; the library also tells its listener when a
                    // stroke starts and when it stops.
                    brushViewChangeListener.onViewAdd(this);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(null, null);
        for (Object[] stroke : drawnPaths) {
            canvas.drawPath((Path) stroke[0], (Paint) stroke[1]);
        }
        if (path != null) {
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(layer);
    }
}
