/*
 * A marker interface: a presenter listener under the screenshot name that adds no methods.
 */
package lib.capture.core.screenshot;

import commons.presenter.PresenterListener;

public interface ScreenshotListener extends PresenterListener {
}
