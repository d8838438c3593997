/*
 * Shows a view as an overlay window through the WindowManager. Builder.build() picks the root view
 * and layout params, restores a saved position from AppPreferences, and wires the touch handling.
 * That handling is one of three kinds: dragging, which saves the position when the finger lifts;
 * plain clicks; or a long press that closes the window. show() and dismiss() track an added flag,
 * so each adds or removes the view at most once per cycle.
 */
package commons.ui.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.commons.view.floating.FloatingWindowTouchListener;
import app.library.android.commons.support.preferences.AppPreferences;
import timber.log.Timber;

/**
 * A view shown over other apps (it needs the overlay permission). The builder sets its size,
 * gravity, dragging (the position is kept under positionKey) and clicks.
 */
public class FloatingWindow {

    public final Context context;
    public final View view;
    public final View rootView;
    public final WindowManager.LayoutParams layoutParams;

    public FloatingWindow(Context context, View view, WindowManager.LayoutParams layoutParams) {
        this.context = context;
        this.view = view;
        // Always the same object as view.
        this.rootView = view;
        this.layoutParams = layoutParams;
    }

    private WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** False when the window cannot be shown (no overlay permission). */
    public boolean show() {
        // The overlay permission check exists only from API 23 (M); below that it is skipped and
        // the window is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            Timber.w("cannot draw overlays");
            return false;
        }
        // Guards against adding the same view twice, which WindowManager rejects.
        if (!added) {
            windowManager().addView(view, layoutParams);
            added = true;
        }
        return true;
    }

    /** The window is attached only at the next frame, so whether it was added is kept here. */
    private boolean added;

    public void dismiss() {
        // Only removes a view that this object added, so dismissing twice or before show() does
        // nothing.
        if (added) {
            windowManager().removeView(view);
            added = false;
        }
    }

    /**
     * Same as dismiss(); the long-press close goes through here.
     */
    public void remove() {
        dismiss();
    }

    public static class Builder {

        public final Context context;
        public View view;
        public View mainView;
        public WindowManager.LayoutParams layoutParams;
        public Point size;
        /**
         * The default gravity is top-start, so a saved x and y are offsets from that corner.
         */
        public int gravity = Gravity.TOP | Gravity.START;
        public boolean draggable;
        public boolean clickable;
        public boolean closeable;
        public boolean nestedScrollingEnabled;
        public boolean attachToTools;
        public View.OnClickListener clickListener;
        public Runnable closeListener;
        public Runnable dragListener;
        /**
         * Prefix of the saved-position keys; positionKey wins over positionPreferenceKey when both
         * are set.
         */
        public String positionKey;
        public String positionPreferenceKey;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressLint("ClickableViewAccessibility")
        public FloatingWindow build() {
            // view takes precedence over mainView.
            View root = view != null ? view : mainView;
            // Explicit layoutParams win; size and gravity apply only to params built by
            // createLayoutParams().
            WindowManager.LayoutParams params = layoutParams != null ? layoutParams : createLayoutParams();
            FloatingWindow window = new FloatingWindow(context, root, params);
            root.setNestedScrollingEnabled(nestedScrollingEnabled);
            String key = positionKey != null ? positionKey : positionPreferenceKey;
            AppPreferences preferences = AppPreferences.getInstance(context);
            if (key != null) {
                // Coordinates are stored under key + ".x" and key + ".y". Without a saved value,
                // the params' own x and y stay.
                params.x = preferences.getInt(key + ".x", params.x);
                params.y = preferences.getInt(key + ".y", params.y);
            }
            // A position key alone enables dragging, so a window with a saved position can always
            // be moved.
            if (draggable || key != null) {
                FloatingWindowTouchListener dragger = new FloatingWindowTouchListener(root, params);
                // The drag helper gets the click listener only when clickable, and null otherwise.
                dragger.setController(clickable ? clickListener : null);
                root.setOnTouchListener((v, event) -> {
                    boolean handled = dragger.onTouch(v, event);
                    // The position is saved and dragListener runs on every finger lift, including
                    // a tap with no movement.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (key != null) {
                            preferences.putInt(key + ".x", params.x);
                            preferences.putInt(key + ".y", params.y);
                        }
                        if (dragListener != null) {
                            dragListener.run();
                        }
                    }
                    // The drag helper's result decides whether the touch is consumed.
                    return handled;
                });
            } else if (clickable && clickListener != null) {
                // Without dragging, a click listener is attached directly, and only when
                // clickable.
                root.setOnClickListener(clickListener);
            }
            if (closeable) {
                // A long press removes the window, then runs closeListener; returning true
                // consumes the press.
                root.setOnLongClickListener(v -> {
                    window.remove();
                    if (closeListener != null) {
                        closeListener.run();
                    }
                    return true;
                });
            }
            return window;
        }

        private WindowManager.LayoutParams createLayoutParams() {
            // TYPE_APPLICATION_OVERLAY from API 26 (O), TYPE_PHONE before it.
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            // Without a size, the window wraps its content. Being not focusable leaves key input
            // with the app beneath, and the window may extend past the screen edges.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    size != null ? size.x : WindowManager.LayoutParams.WRAP_CONTENT,
                    size != null ? size.y : WindowManager.LayoutParams.WRAP_CONTENT,
                    type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            params.gravity = gravity;
            return params;
        }
    }
}
