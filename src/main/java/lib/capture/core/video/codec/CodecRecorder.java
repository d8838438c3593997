/*
 * Connects BaseScreenRecorder's encoder steps to one CodecEncoder, forwarding each step unchanged.
 * The constructor points the encoder's error listener at onEncoderError, so a drain-thread failure
 * ends the recording through the base class's failure path. The same encoder object serves every
 * size that startRecording tries.
 */
package lib.capture.core.video.codec;

import android.util.Size;
import android.view.Surface;

import commons.android.recorder.RecorderConfig;
import lib.capture.core.video.BaseScreenRecorder;

/**
 * Records the video (no sound) with a MediaCodec encoder and a muxer.
 */
public class CodecRecorder extends BaseScreenRecorder {
    public final CodecEncoder encoder;

    public CodecRecorder(CodecEncoder encoder) {
        this.encoder = encoder;
        encoder.errorListener = this::onEncoderError;
    }

    @Override
    protected Surface prepareEncoder(Size size, RecorderConfig config) throws Exception {
        return encoder.prepare(size, config);
    }

    @Override
    protected void startEncoder() {
        encoder.start();
    }

    @Override
    protected void pauseEncoder() {
        encoder.pause();
    }

    @Override
    protected void resumeEncoder() {
        encoder.resume();
    }

    @Override
    protected void stopEncoder() throws InterruptedException {
        encoder.stop();
    }

    @Override
    protected void releaseEncoder() {
        encoder.release();
    }
}
