/*
 * View contract for a recording screen: it exposes its presenter and accepts a title change and a
 * stop request.
 */
package app.recording.view;

import core.app.screenshot.recorder.countdown.RecordingPresenter;

public interface RecordingView {
    RecordingPresenter getRecordingPresenter();

    void setTitle(String title);

    void stop();
}
