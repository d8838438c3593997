/*
 * Tells the fragment that the capture service is ready once the service is delivered to this
 * function.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class ServiceReadyFunction implements Function {
  public final CapturedMediaFragment fragment;

  public ServiceReadyFunction(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final Object apply(Object o) {
    // The cast throws for any argument that is not a CaptureService; the fragment callback itself
    // takes no arguments.
    final CaptureService service = (CaptureService) o;
    fragment.onCaptureServiceReady();
    return null;
  }
}
