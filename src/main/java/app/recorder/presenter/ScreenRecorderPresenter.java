/*
 * Lets the recorder settings stop recording and redraw.
 */
package app.recorder.presenter;

/** What the recorder settings ask of their presenter: stop the running recording, show the state again. */
public interface ScreenRecorderPresenter {

    void stopRecording();

    void refresh();
}
