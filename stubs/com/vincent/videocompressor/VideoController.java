/*
 * The library's controller is reached through getInstance() and compresses between file paths at a
 * quality level it turns into a size. This stub instead re-encodes between content uris at a
 * width, height and bit rate that the caller sets.
 */
package com.vincent.videocompressor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

/**
 * Stand-in for the video compressor library's VideoController (com.vincent.videocompressor, not
 * served): re-encodes the video track with Android's MediaCodec (decoder, YUV frames scaled to the
 * target size, H.264 encoder at the target bit rate), copies the audio track and writes both with
 * MediaMuxer. {@code b} is the shared instance, as the library names it.
 */
public class VideoController {

    /**
     * Nothing in this stub assigns this field, whereas the library's getInstance creates its
     * instance on first use.
     */
    public static volatile VideoController b;

    private static final long TIMEOUT_US = 10_000;

    public interface CompressProgressListener {
        void onProgress(float percent);
    }

    public boolean convertVideo(Context context, Uri source, Uri destination, int width, int height, int bitRate,
                                CompressProgressListener listener) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        try (ParcelFileDescriptor out = context.getContentResolver().openFileDescriptor(destination, "rwt")) {
            extractor.setDataSource(context, source, null);
            int videoTrack = -1;
            int audioTrack = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/") && videoTrack < 0) {
                    videoTrack = i;
                } else if (mime.startsWith("audio/") && audioTrack < 0) {
                    audioTrack = i;
                }
            }
            if (videoTrack < 0) {
                return false;
            }
            MediaFormat input = extractor.getTrackFormat(videoTrack);
            int srcWidth = input.getInteger(MediaFormat.KEY_WIDTH);
            int srcHeight = input.getInteger(MediaFormat.KEY_HEIGHT);
            long durationUs = input.containsKey(MediaFormat.KEY_DURATION) ? input.getLong(MediaFormat.KEY_DURATION) : 0;
            MediaMuxer muxer = new MediaMuxer(out.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            if (input.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(input.getInteger(MediaFormat.KEY_ROTATION));
            }
            extractor.selectTrack(videoTrack);
            decoder = MediaCodec.createDecoderByType(input.getString(MediaFormat.KEY_MIME));
            decoder.configure(input, null, null, 0);
            decoder.start();

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoded = false;
            boolean encoded = false;
            boolean semiPlanar = false;
            int stride = srcWidth;
            int sliceHeight = srcHeight;
            int videoOut = -1;
            int audioOut = -1;
            while (!encoded) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                if (!decoded) {
                    int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat decodedFormat = decoder.getOutputFormat();
                        int color = decodedFormat.containsKey(MediaFormat.KEY_COLOR_FORMAT)
                                ? decodedFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT)
                                : MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
                        semiPlanar = color != MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
                        stride = decodedFormat.containsKey(MediaFormat.KEY_STRIDE) ? decodedFormat.getInteger(MediaFormat.KEY_STRIDE) : srcWidth;
                        sliceHeight = decodedFormat.containsKey(MediaFormat.KEY_SLICE_HEIGHT)
                                ? decodedFormat.getInteger(MediaFormat.KEY_SLICE_HEIGHT) : srcHeight;
                        encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                        MediaFormat target = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
                        target.setInteger(MediaFormat.KEY_COLOR_FORMAT, semiPlanar
                                ? MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                                : MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
                        target.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
                        target.setInteger(MediaFormat.KEY_FRAME_RATE, input.containsKey(MediaFormat.KEY_FRAME_RATE)
                                ? input.getInteger(MediaFormat.KEY_FRAME_RATE) : 30);
                        target.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                        encoder.configure(target, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                        encoder.start();
                    } else if (index >= 0) {
                        boolean last = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        int frameSize = stride * sliceHeight * 3 / 2;
                        if (encoder != null && (info.size >= frameSize || last)) {
                            int in = encoder.dequeueInputBuffer(-1);
                            ByteBuffer target = encoder.getInputBuffer(in);
                            int size = 0;
                            if (info.size >= frameSize) {
                                ByteBuffer frame = decoder.getOutputBuffer(index);
                                frame.position(info.offset);
                                size = scale(frame.slice(), srcWidth, srcHeight, stride, sliceHeight, semiPlanar, target, width, height);
                            }
                            encoder.queueInputBuffer(in, 0, size, info.presentationTimeUs, last ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        }
                        decoder.releaseOutputBuffer(index, false);
                        decoded = last;
                    }
                }
                if (decoded && encoder == null) {
                    return false;
                }
                if (encoder != null) {
                    int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        videoOut = muxer.addTrack(encoder.getOutputFormat());
                        if (audioTrack >= 0) {
                            audioOut = muxer.addTrack(extractor.getTrackFormat(audioTrack));
                        }
                        muxer.start();
                    } else if (index >= 0) {
                        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                            muxer.writeSampleData(videoOut, encoder.getOutputBuffer(index), info);
                            if (durationUs > 0) {
                                listener.onProgress(Math.min(100f, info.presentationTimeUs * 100f / durationUs));
                            }
                        }
                        encoder.releaseOutputBuffer(index, false);
                        encoded = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    }
                }
            }
            if (audioTrack >= 0) {
                copyTrack(extractor, videoTrack, audioTrack, muxer, audioOut);
            }
            muxer.stop();
            muxer.release();
            listener.onProgress(100f);
            return true;
        } catch (Exception e) {
            android.util.Log.e("VideoController", "convertVideo failed", e);
            return false;
        } finally {
            extractor.release();
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
        }
    }

    /** Copies the samples of one track unchanged. */
    private static void copyTrack(MediaExtractor extractor, int previous, int track, MediaMuxer muxer, int muxerTrack) {
        extractor.unselectTrack(previous);
        extractor.selectTrack(track);
        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
            info.offset = 0;
            info.presentationTimeUs = extractor.getSampleTime();
            info.flags = extractor.getSampleFlags();
            muxer.writeSampleData(muxerTrack, buffer, info);
            extractor.advance();
        }
    }

    /**
     * Nearest-neighbour scaling of a YUV 4:2:0 frame (planar I420 or semi-planar NV12, with the
     * decoder's stride and slice height) into a tightly packed frame of the same layout.
     */
    static int scale(ByteBuffer src, int srcWidth, int srcHeight, int stride, int sliceHeight, boolean semiPlanar,
                     ByteBuffer dst, int width, int height) {
        dst.clear();
        for (int y = 0; y < height; y++) {
            int row = y * srcHeight / height * stride;
            for (int x = 0; x < width; x++) {
                dst.put(src.get(row + x * srcWidth / width));
            }
        }
        int chroma = stride * sliceHeight;
        int chromaStride = semiPlanar ? stride : stride / 2;
        for (int plane = 0; plane < (semiPlanar ? 1 : 2); plane++) {
            int base = chroma + plane * chromaStride * sliceHeight / 2;
            for (int y = 0; y < height / 2; y++) {
                int row = base + y * srcHeight / height * chromaStride;
                for (int x = 0; x < width / 2; x++) {
                    int column = x * srcWidth / width;
                    if (semiPlanar) {
                        dst.put(src.get(row + column * 2)).put(src.get(row + column * 2 + 1));
                    } else {
                        dst.put(src.get(row + column));
                    }
                }
            }
        }
        return dst.position();
    }
}
