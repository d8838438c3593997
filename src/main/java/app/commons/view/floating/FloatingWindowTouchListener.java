/*
 * Lets a finger drag a WindowManager window by rewriting the x and y of its LayoutParams, and
 * turns a touch that never dragged into a click on the controller. DOWN records where the finger
 * and the window started, MOVE offsets the window by the finger's travel once it passes the touch
 * slop, and UP clicks only if no drag happened.
 */
package app.commons.view.floating;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Drags a floating window (the root view with its window params) and turns a tap into a click.
 */
public class FloatingWindowTouchListener implements View.OnTouchListener {
    public final View rootView;
    public final WindowManager.LayoutParams layoutParams;
    public View.OnClickListener controller;
    public Runnable removalTask;
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    public FloatingWindowTouchListener(View rootView, WindowManager.LayoutParams layoutParams) {
        this.rootView = rootView;
        this.layoutParams = layoutParams;
    }

    public void setController(View.OnClickListener controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, because local ones would shift as the window moves under
                // the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = layoutParams.x;
                startY = layoutParams.y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                // Once true, dragging stays true until the next DOWN. Example: slop 8, finger from
                // (100, 200) to (130, 200), window at (10, 20): dx 30 exceeds 8, so the window
                // moves to (40, 20).
                dragging |= Math.abs(dx) > slop || Math.abs(dy) > slop;
                if (dragging && rootView.isAttachedToWindow()) {
                    layoutParams.x = startX + (int) dx;
                    layoutParams.y = startY + (int) dy;
                    ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(rootView, layoutParams);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && controller != null) {
                    controller.onClick(view);
                }
                return true;
            default:
                return false;
        }
    }
}
