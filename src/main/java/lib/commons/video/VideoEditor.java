/*
 * execute checks a trim request and hands it to remux. remux copies encoded samples straight from
 * MediaExtractor into a new MP4 written by MediaMuxer, so no decoding or re-encoding happens. All
 * kept tracks are added in one pass, then the muxer is started, and then each kept track is copied
 * in turn within the requested window.
 */
package lib.commons.video;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * Edits videos without re-encoding: MediaExtractor reads the samples and MediaMuxer writes the kept
 * ones into the output.
 */
public class VideoEditor {

    /**
     * Ranges shorter than one second are refused before any file is opened.
     */
    public static final long MIN_DURATION_MS = 1000;

    public void execute(TrimVideoRequest request) {
        // Checked in milliseconds before conversion: 2000 to 2500 gives 500 and throws, and an end
        // before the start gives a negative length, which throws too.
        if (request.endTimeMs - request.startTimeMs < MIN_DURATION_MS) {
            throw new VideoEditorException("Trim range shorter than " + MIN_DURATION_MS + " ms");
        }
        // MediaExtractor works in microseconds, so 1500 ms becomes 1,500,000.
        remux(request.context, request.input, request.output, TimeUnit.MILLISECONDS.toMicros(request.startTimeMs),
                TimeUnit.MILLISECONDS.toMicros(request.endTimeMs), request.muted);
    }

    /**
     * Copies the samples from startUs (the sync sample before it) to endUs into output; audio
     * tracks are left out when muted.
     */
    public static void remux(Context context, Uri input, Uri output, long startUs, long endUs, boolean muted) {
        MediaExtractor extractor = new MediaExtractor();
        // Mode "rwt" truncates the output, so any earlier content there is replaced;
        // try-with-resources closes the descriptor.
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(output, "rwt")) {
            extractor.setDataSource(context, input, null);
            MediaMuxer muxer = new MediaMuxer(fd.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each input track index to its muxer track index, with -1 for a track that is
            // left out.
            int[] tracks = new int[extractor.getTrackCount()];
            // The read buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE that any
            // kept track declares.
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                tracks[i] = -1;
                if (muted && format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                    continue;
                }
                // MediaMuxer needs every track added before start, which is why adding and copying
                // are two separate loops.
                tracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                    // Rotation is passed on as an orientation hint; if several kept tracks carry
                    // one, the last of them wins.
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // One track at a time, each read from the sync sample before the range start.
            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i] < 0) {
                    continue;
                }
                extractor.selectTrack(i);
                // Seeking to the previous sync sample means copying can begin slightly before
                // startUs, at a key frame.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                // readSampleData returns a negative size at the end of the stream, and the first
                // sample after endUs also ends this track.
                while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endUs) {
                    info.offset = 0;
                    // Times are shifted to start at zero, and samples before startUs are clamped
                    // to 0: a key frame at 1,200,000 with startUs 1,500,000 gets 0.
                    info.presentationTimeUs = Math.max(0, extractor.getSampleTime() - startUs);
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(tracks[i], buffer, info);
                    extractor.advance();
                }
                // Unselecting this track keeps its samples out of the next track's reads.
                extractor.unselectTrack(i);
            }
            muxer.stop();
            muxer.release();
        } catch (IOException e) {
            // IO failures escape as unchecked exceptions, so callers need no throws clause.
            throw new UncheckedIOException(e);
        } finally {
            // Runs on every path, including when an exception is thrown.
            extractor.release();
        }
    }
}
