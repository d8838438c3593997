package app.recording.view;

/**
 * Implemented by the recording screen. The stop and title commands cast their target to this type.
 */
public interface RecordingView {
    StateListener getStateListener();

    void setTitle(String title);

    void stop();
}
