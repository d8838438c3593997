// Stand-in for PhotoEditor's MultiTouchListener (not served): drags an added view; a tap goes to
// the gesture control.
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {

    public OnGestureControl onGestureControl;
    private float lastX, lastY;
    private boolean moved;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                moved |= Math.abs(dx) + Math.abs(dy) > 0;
                view.setTranslationX(view.getTranslationX() + dx);
                view.setTranslationY(view.getTranslationY() + dy);
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && onGestureControl != null) {
                    onGestureControl.onClick();
                }
                break;
            default:
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    /**
     * Only onClick exists here; the library's interface also has onLongClick, and its listener
     * also pinch-scales and rotates the view.
     */
    public interface OnGestureControl {
        void onClick();
    }
}
