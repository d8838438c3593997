/*
 * A single-method interface, so a lambda can implement it.
 */
package app.common.video.ready;

/** Told when a video view is ready to be given its video. */
public interface OnReadyCallback {

    void onReady();
}
