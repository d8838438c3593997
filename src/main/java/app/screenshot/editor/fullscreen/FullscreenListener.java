/*
 * Callbacks that FullscreenVisibilityListener invokes when its activity enters or leaves
 * fullscreen.
 */
package app.screenshot.editor.fullscreen;

public interface FullscreenListener {
    public void onEnterFullscreen();

    public void onExitFullscreen();
}
