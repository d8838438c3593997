/*
 * Wires a floating window's menu to the controller and the service. It finds each icon in the
 * window's view and sets its click handler. The record icon, the pause icon's visibility and
 * image, and the exit icon's visibility come from the service's current state, so the menu
 * reflects that state each time it is bound. The home icon is always made visible.
 */
package app.screenshot.floating;

import android.view.View;
import android.widget.ImageView;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import commons.ui.window.FloatingWindow;

import java.util.function.Consumer;

import java.util.Objects;

public final class FloatingMenuBinder implements Consumer {
    public final FloatingButtonController controller;
    public final CaptureService service;

    public FloatingMenuBinder(FloatingButtonController controller,
            CaptureService service) {
        this.controller = controller;
        this.service = service;
    }

    @Override
    public final void accept(Object obj) {
        Objects.requireNonNull(this.controller);
        // Expects a FloatingWindow whose view contains every id looked up below; a missing id
        // yields null and a NullPointerException.
        FloatingWindow window = (FloatingWindow) obj;

        View root = window.view;
        View buttonView = root.findViewById(R.id.floating_button);
        ImageView recordIcon = root.findViewById(R.id.record_icon);
        // The record icon's listener gets the floating button view, not the icon itself.
        recordIcon.setOnClickListener(new FloatingViewClickListener(controller, buttonView));
        recordIcon.setImageResource(service.serviceState.getRecordIconRes());

        ImageView pauseIcon = root.findViewById(R.id.pause_resume_icon);
        pauseIcon.setVisibility(service.serviceState.getPauseVisibility());
        pauseIcon.setImageResource(service.serviceState.getPauseIconRes());
        // Pause and resume clicks go straight to the service rather than through the controller.
        pauseIcon.setOnClickListener(new PauseResumeListener(service));

        root.findViewById(R.id.screenshot_icon)
                .setOnClickListener(new ClickCallbackListener(controller));

        root.findViewById(R.id.tools_icon)
                .setOnClickListener(RecordingToolsLauncher.instance);

        View homeView = root.findViewById(R.id.home_icon);
        homeView.setOnClickListener(new HomeClickListener(controller));
        homeView.setVisibility(View.VISIBLE);

        View exitView = root.findViewById(R.id.exit_icon);
        exitView.setOnClickListener(new ExitClickListener(controller, buttonView));
        exitView.setVisibility(service.serviceState.getExitVisibility());
    }
}
