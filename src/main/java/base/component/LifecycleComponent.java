package base.component;

import lib.android.base.BaseComponent;

/**
 * A part of a screen that follows the lifecycle of the owner it subscribes to.
 */
public interface LifecycleComponent extends BaseComponent {
}
