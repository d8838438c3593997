/*
 * Shows a drawing surface with a row of tool icons, and closes itself when the capture service's
 * state asks tools to close. onCreate inflates the layout and checks that all seven required views
 * exist. It then wraps them in a DrawActivityBinding and gives each icon a click listener built
 * with this activity. onStateChanged runs the base handling first and then finishes the activity
 * if shouldCloseTools returns true.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.ui.DrawActivityBinding;
import recorder.ui.draw.ClearClickListener;
import recorder.ui.draw.DrawToolClickListener;
import recorder.ui.draw.EraserClickListener;
import recorder.ui.draw.RedoClickListener;
import recorder.ui.draw.ShapesClickListener;
import recorder.ui.draw.UndoClickListener;
import app.capture.ui.ServiceState;

public class DrawActivity extends ExitWithCaptureServiceActivity {

    private static final int DEFAULT_DRAW_WIDTH = 20;

    /**
     * Public, and null until onCreate reaches the assignment; nothing in this class resets it.
     */
    public DrawActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root is attached only by setContentView below.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_draw, null, false);
        // missingId is set to each ID just before that ID is looked up, so when a lookup returns
        // null the ID left in it names the failed view. For example, with the brush and clear
        // icons present but draw_view absent, the exception reports draw_view.
        int missingId = R.id.brush_icon;
        AppCompatImageView brushIcon = view.findViewById(R.id.brush_icon);
        if (brushIcon != null) {
            missingId = R.id.clear_icon;
            AppCompatImageView clearIcon = view.findViewById(R.id.clear_icon);
            if (clearIcon != null) {
                missingId = R.id.draw_view;
                DrawView drawView = view.findViewById(R.id.draw_view);
                if (drawView != null) {
                    missingId = R.id.eraser_icon;
                    AppCompatImageView eraserIcon = view.findViewById(R.id.eraser_icon);
                    if (eraserIcon != null) {
                        missingId = R.id.redo_icon;
                        AppCompatImageView redoIcon = view.findViewById(R.id.redo_icon);
                        if (redoIcon != null) {
                            missingId = R.id.shapes_icon;
                            AppCompatImageView shapesIcon = view.findViewById(R.id.shapes_icon);
                            if (shapesIcon != null) {
                                missingId = R.id.undo_icon;
                                AppCompatImageView undoIcon = view.findViewById(R.id.undo_icon);
                                if (undoIcon != null) {
                                    // The cast assumes the layout's root is a FrameLayout; any
                                    // other root type throws ClassCastException here.
                                    FrameLayout root = (FrameLayout) view;
                                    binding = new DrawActivityBinding(root, brushIcon, clearIcon, drawView,
                                            eraserIcon, redoIcon, shapesIcon, undoIcon);
                                    setContentView(root);

                                    // Listeners are attached after setContentView, to the same
                                    // view instances held in binding.
                                    binding.clearIcon.setOnClickListener(new ClearClickListener(this));
                                    binding.undoIcon.setOnClickListener(new UndoClickListener(this));
                                    binding.redoIcon.setOnClickListener(new RedoClickListener(this));
                                    binding.eraserIcon.setOnClickListener(new EraserClickListener(this));
                                    binding.shapesIcon.setOnClickListener(new ShapesClickListener(this));
                                    binding.brushIcon.setOnClickListener(new DrawToolClickListener(this));

                                    // The brush width is set to 20 on every creation, including
                                    // recreation.
                                    binding.drawView.setDrawWidth(DEFAULT_DRAW_WIDTH);
                                    // This return is the only way out of onCreate without an
                                    // exception; every missing view falls through to the throw
                                    // below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStateChanged(CaptureService service, ServiceState newState) {
        super.onStateChanged(service, newState);
        // The base handler runs before this check, so it still processes a change that closes the
        // activity. The close decision reads service.serviceState, not the newState argument.
        if (service.serviceState.shouldCloseTools())
            finish();
    }
}
