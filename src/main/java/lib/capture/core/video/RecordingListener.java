package lib.capture.core.video;

import commons.recorder.LifecycleListener;

/**
 * A recording observer written against the recorder's own event names (all in LifecycleListener).
 */
public interface RecordingListener extends LifecycleListener {
}
