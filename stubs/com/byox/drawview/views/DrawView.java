package com.byox.drawview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DrawView library (com.byox.drawview, not served): a view that draws pen strokes and
 * shapes with Android's Canvas, erases, and keeps a history for undo, redo and clear.
 */
public class DrawView extends View {

    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    /** Number of history entries shown; the ones after it can be redone. */
    private int shown;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawingMode mode = DrawingMode.DRAW;
    private DrawingTool tool = DrawingTool.PEN;
    private float startX, startY;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The library's own layout attributes are not read here; the paint always starts black, 3
        // px wide and fully opaque.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(0xFF000000);
        paint.setStrokeWidth(3);
    }

    public void setDrawingMode(DrawingMode mode) { this.mode = mode; }

    public void setDrawingTool(DrawingTool tool) { this.tool = tool; }

    public void setDrawColor(int color) {
        int alpha = paint.getAlpha();
        paint.setColor(color);
        paint.setAlpha(alpha);
    }

    public void setDrawWidth(int width) { paint.setStrokeWidth(width); }

    public void setDrawAlpha(int alpha) { paint.setAlpha(alpha); }

    public Paint getCurrentPaintParams() { return new Paint(paint); }

    public boolean undo() {
        if (shown == 0) return false;
        shown--;
        invalidate();
        return true;
    }

    public boolean redo() {
        if (shown == paths.size()) return false;
        shown++;
        invalidate();
        return true;
    }

    public void restartDrawing() {
        paths.clear();
        paints.clear();
        shown = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                paths.subList(shown, paths.size()).clear();
                paints.subList(shown, paints.size()).clear();
                Paint p = new Paint(paint);
                if (mode == DrawingMode.ERASER) p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                Path path = new Path();
                path.moveTo(x, y);
                paths.add(path);
                paints.add(p);
                shown = paths.size();
                startX = x;
                startY = y;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                shape(paths.get(shown - 1), x, y);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void shape(Path path, float x, float y) {
        DrawingTool t = mode == DrawingMode.ERASER ? DrawingTool.PEN : tool;
        if (t == DrawingTool.PEN) {
            path.lineTo(x, y);
            return;
        }
        path.reset();
        RectF box = new RectF(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
        switch (t) {
            case RECTANGLE:
                path.addRect(box, Path.Direction.CW);
                break;
            case CIRCLE:
                path.addCircle(startX, startY, (float) Math.hypot(x - startX, y - startY), Path.Direction.CW);
                break;
            case ELLIPSE:
                path.addOval(box, Path.Direction.CW);
                break;
            default:
                path.moveTo(startX, startY);
                path.lineTo(x, y);
                if (t == DrawingTool.ARROW) {
                    double angle = Math.atan2(y - startY, x - startX);
                    for (double side : new double[]{-0.5, 0.5}) {
                        path.moveTo(x, y);
                        path.lineTo(x - (float) (30 * Math.cos(angle + side)), y - (float) (30 * Math.sin(angle + side)));
                    }
                }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < shown; i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
