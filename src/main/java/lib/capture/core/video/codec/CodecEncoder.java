/*
 * Encodes the input surface into an H.264 MP4 file. prepare builds the format, the codec and its
 * input surface, and opens the muxer on the config's file. start launches a drain thread that
 * pulls encoded buffers into the muxer, and stop signals end of stream, waits for that thread,
 * then stops the codec and the muxer. pause and resume run on the caller's thread and share the
 * paused flag and the accumulated pause time with the drain thread. That thread drops frames while
 * paused and shifts later timestamps back by the total time paused. Calls must come in the order
 * prepare, start, any pause/resume pairs, stop, release.
 */
package lib.capture.core.video.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import commons.android.recorder.RecorderConfig;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 encoder fed through its input surface; a drain thread writes the encoded frames into an MP4
 * muxer, leaving out the time spent paused.
 */
public class CodecEncoder {
    private MediaCodec codec;
    private MediaMuxer muxer;
    private Thread drainThread;
    /** Told when encoding fails while recording. */
    public java.util.function.Consumer<Throwable> errorListener;
    /**
     * Stays -1 until the codec reports its output format, so no sample is written before the track
     * is added.
     */
    private int track = -1;
    private volatile boolean paused;
    /**
     * Microseconds on the System.nanoTime clock at which the current pause began.
     */
    private long pauseStartUs;
    /**
     * The total of all finished pauses, in microseconds, subtracted from each written timestamp.
     * For example, after one 3 s pause a frame at 10,000,000 us is written at 7,000,000 us.
     */
    private long pausedUs;

    public Surface prepare(Size size, RecorderConfig config) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, size.getWidth(), size.getHeight());
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.getVideoBitRate(size));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.getVideoFrameRate());
        // Asks for a key frame every second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        Surface surface = codec.createInputSurface();
        // From Android O the muxer is opened on the file descriptor; older versions use the file
        // path.
        muxer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new MediaMuxer(config.file.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                : new MediaMuxer(config.file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        return surface;
    }

    public void start() {
        codec.start();
        drainThread = new Thread(this::drain, "CodecEncoder");
        drainThread.start();
    }

    private void drain() {
        // Only an IllegalStateException from the codec or the muxer is handed to errorListener,
        // after which the thread ends.
        try {
            drainUntilEnd();
        } catch (IllegalStateException e) {
            errorListener.accept(e);
        }
    }

    private void drainUntilEnd() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Loops until the codec marks a buffer as end of stream, which follows the
        // signalEndOfInputStream call in stop.
        while ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
            // Each dequeue waits up to 10 ms. Other negative results, such as no buffer being
            // ready yet, fall through to the next pass.
            int index = codec.dequeueOutputBuffer(info, 10_000);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The muxer starts only after the track is added, because MediaMuxer needs its
                // tracks before start.
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer buffer = codec.getOutputBuffer(index);
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                // Codec config buffers are skipped, since the track's format carries that data.
                // Frames that arrive while paused are dropped rather than written.
                if (!config && !paused && track >= 0 && info.size > 0) {
                    info.presentationTimeUs -= pausedUs;
                    muxer.writeSampleData(track, buffer, info);
                }
                // Every dequeued buffer goes back to the codec, whether or not it was written.
                codec.releaseOutputBuffer(index, false);
            }
        }
    }

    public void pause() {
        // Dividing nanoTime by 1000 gives microseconds, the unit of presentationTimeUs.
        pauseStartUs = System.nanoTime() / 1000;
        paused = true;
    }

    public void resume() {
        // Adds this pause's length: paused at 5,000,000 us and resumed at 8,000,000 us adds
        // 3,000,000.
        pausedUs += System.nanoTime() / 1000 - pauseStartUs;
        paused = false;
    }

    public void stop() throws InterruptedException {
        codec.signalEndOfInputStream();
        // The join waits until the drain loop has handled the end-of-stream buffer, so the muxer
        // stops only after all data is in.
        drainThread.join();
        codec.stop();
        muxer.stop();
    }

    public void release() {
        // The null checks let release run after a failed prepare, or a second time.
        if (codec != null) {
            codec.release();
            codec = null;
        }
        if (muxer != null) {
            muxer.release();
            muxer = null;
        }
    }
}
