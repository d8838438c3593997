/*
 * Builds and shows the floating button window for a live capture service. It reuses the
 * controller's layout params or creates them once, inflates the button-and-menu layout, and
 * restores menu visibility from controller state. It then styles the button from the service
 * preferences and attaches a touch listener that shares the controller's params and removal task.
 * The built window is stored on the controller, bound to the menu, then shown.
 */
package app.screenshot.floating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import lib.common.ViewUtils;
import commons.ui.window.FloatingWindow;
import app.commons.view.floating.FloatingWindowTouchListener;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

import java.util.Optional;

public final class FloatingViewDisplayer implements Runnable {
    public final FloatingButtonController controller;

    public FloatingViewDisplayer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Optional serviceOptional = controller.getServiceOptional();
        // Returns early when the service is gone, so none of the steps below run without a
        // context.
        if (!serviceOptional.isPresent()) {
            timber.log.Timber.d("Not displaying view. Capture service is destroyed!", new Object[0]);
            return;
        }
        // Reusing existing params keeps any changes made to them across redisplays; the supplier
        // runs only when none exist yet.
        controller.layoutParams = (WindowManager.LayoutParams) Optional.ofNullable(controller.layoutParams).orElseGet(new LayoutParamsSupplier(controller, serviceOptional));
        View root = LayoutInflater.from((Context) serviceOptional.get()).inflate(R.layout.floating_button_menu, null);
        ViewUtils.setVisible(root.findViewById(R.id.floating_menu), controller.menuVisible.get());
        timber.log.Timber.i("displayView isMenuVisible=%b", new Object[]{Boolean.valueOf(controller.menuVisible.get())});
        ImageView imageView = root.findViewById(R.id.floating_button);
        CustomizeFloatingButtonActivity.applyButtonStyle(imageView, ((CaptureService) serviceOptional.get()).preferences);
        FloatingWindowTouchListener floatingWindowTouchListener = new FloatingWindowTouchListener(root, controller.layoutParams);
        floatingWindowTouchListener.setController(controller);
        floatingWindowTouchListener.removalTask = controller.removalTask;
        imageView.setOnTouchListener(floatingWindowTouchListener);
        FloatingWindow.Builder builder = new FloatingWindow.Builder((Context) serviceOptional.get());
        builder.layoutParams = controller.layoutParams;
        builder.view = root;
        // The window is stored on the controller first; the binder then receives that same window,
        // and show is called last.
        controller.floatingView = builder.build();
        Optional.ofNullable(controller.floatingView).ifPresent(new FloatingMenuBinder(controller, (CaptureService) serviceOptional.get()));
        controller.floatingView.show();
    }
}
