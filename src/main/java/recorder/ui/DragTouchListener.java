/*
 * Turns a drag on the handle into a new size for the floating window. ACTION_DOWN records the
 * finger's x and the window's width, and each ACTION_MOVE adds the travel to that width and pushes
 * the new layout.
 */
package recorder.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import commons.ui.window.FloatingWindow;

/**
 * Resizes a floating window (kept square) while its resize handle is dragged, within the range.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final FloatingWindow window;
    public final Range<Integer> sizeRange;
    private float downX;
    private int startSize;

    public DragTouchListener(FloatingWindow window, Range<Integer> sizeRange) {
        this.window = window;
        this.sizeRange = sizeRange;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WindowManager.LayoutParams params = window.layoutParams;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            startSize = params.width;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && window.view.isAttachedToWindow()) {
            // Only horizontal travel counts: with a start of 300 and range 200 to 600, a drag of
            // +120 gives 420 and a drag of -150 gives 150, clamped to 200.
            int size = sizeRange.clamp(startSize + (int) (event.getRawX() - downX));
            params.width = size;
            params.height = size;
            ((WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(window.view, params);
        }
        // Returns true to take the whole gesture, so the handle keeps receiving its MOVE events.
        return true;
    }
}
