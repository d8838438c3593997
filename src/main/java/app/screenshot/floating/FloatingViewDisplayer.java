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

/**
 * Builds and shows the floating button window using the capture service as its context.
 */
public final class FloatingViewDisplayer implements Runnable {
    public final FloatingButtonController controller;

    public FloatingViewDisplayer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FloatingButtonController floatingButtonController = this.controller;
        Optional serviceOptional = floatingButtonController.getServiceOptional();
        // Bail out when the service is gone, leaving the layout params and the floating view
        // untouched.
        if (!serviceOptional.isPresent()) {
            o.a.a.d.a("Not displaying view. Capture service is destroyed!", new Object[0]);
            return;
        }
        // Existing params are reused across redisplays. New ones are built only when none exist
        // yet.
        floatingButtonController.layoutParams = (WindowManager.LayoutParams) Optional.ofNullable(floatingButtonController.layoutParams).orElseGet(new LayoutParamsSupplier(floatingButtonController, serviceOptional));
        View inflate = LayoutInflater.from((Context) serviceOptional.get()).inflate(R.layout.floating_button_menu, null);
        // Menu visibility comes from the controller's flag, so a redisplay keeps the menu open or
        // closed as it was.
        ViewUtils.setVisible(inflate.findViewById(R.id.floating_menu), floatingButtonController.menuVisible.get());
        o.a.a.d.l("displayView isMenuVisible=%b", new Object[]{Boolean.valueOf(floatingButtonController.menuVisible.get())});
        ImageView imageView = (ImageView) inflate.findViewById(R.id.floating_button);
        CustomizeFloatingButtonActivity.applyButtonStyle(imageView, ((CaptureService) serviceOptional.get()).preferences);
        FloatingWindowTouchListener floatingWindowTouchListener = new FloatingWindowTouchListener(inflate, floatingButtonController.layoutParams);
        floatingWindowTouchListener.setController(floatingButtonController);
        // The touch listener shares the controller's params object and removal task rather than
        // its own.
        floatingWindowTouchListener.removalTask = floatingButtonController.removalTask;
        imageView.setOnTouchListener(floatingWindowTouchListener);
        FloatingWindow.Builder builder = new FloatingWindow.Builder((Context) serviceOptional.get());
        builder.layoutParams = floatingButtonController.layoutParams;
        builder.view = inflate;
        floatingButtonController.floatingView = builder.build();
        // floatingView was just assigned. The menu is bound before show() so its handlers are in
        // place when it appears.
        Optional.ofNullable(floatingButtonController.floatingView).ifPresent(new FloatingMenuBinder(floatingButtonController, (CaptureService) serviceOptional.get()));
        floatingButtonController.floatingView.show();
    }
}
