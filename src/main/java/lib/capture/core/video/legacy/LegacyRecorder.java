/*
 * Lets MediaRecorder do the encoding for BaseScreenRecorder. prepareEncoder builds and prepares a
 * new MediaRecorder for each size tried and returns its input surface, and the other steps forward
 * to that recorder. A MediaRecorder error reaches onEncoderError as an IllegalStateException that
 * carries the two error codes.
 */
package lib.capture.core.video.legacy;

import android.media.MediaRecorder;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import commons.android.recorder.RecorderConfig;
import lib.capture.core.video.BaseScreenRecorder;

/**
 * Records with MediaRecorder from a surface, with the microphone when the config asks for audio.
 */
public class LegacyRecorder extends BaseScreenRecorder {
    public MediaRecorder mediaRecorder;

    @Override
    protected Surface prepareEncoder(Size size, RecorderConfig config) throws Exception {
        MediaRecorder recorder = new MediaRecorder();
        // Stored before setup, so that if a setter or prepare throws, releaseEncoder can still
        // free this recorder.
        mediaRecorder = recorder;
        // The audio source is set before the video source and output format, and the audio encoder
        // after them, following MediaRecorder's required call order.
        if (config.audio) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(config.file.getFileDescriptor());
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (config.audio) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        // The size, frame rate and bit rate come after the encoders and before prepare, as
        // MediaRecorder requires.
        recorder.setVideoSize(size.getWidth(), size.getHeight());
        recorder.setVideoFrameRate(config.getVideoFrameRate());
        recorder.setVideoEncodingBitRate(config.getVideoBitRate(size));
        recorder.setOnErrorListener((mr, what, extra) ->
                onEncoderError(new IllegalStateException("MediaRecorder error " + what + "/" + extra)));
        recorder.prepare();
        return recorder.getSurface();
    }

    @Override
    protected void startEncoder() {
        mediaRecorder.start();
    }

    @Override
    protected void pauseEncoder() {
        mediaRecorder.pause();
    }

    @Override
    protected void resumeEncoder() {
        mediaRecorder.resume();
    }

    @Override
    protected void stopEncoder() {
        mediaRecorder.stop();
    }

    @Override
    protected void releaseEncoder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    public boolean supportsPause() {
        // MediaRecorder pause and resume exist from Android N on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
