package com.common.android.core.media.compress;

import android.content.Context;

import com.vincent.videocompressor.VideoController;

/** The VideoCompressor under the name its provider uses. */
public class VideoCompressor extends app.common.media.compress.VideoCompressor {

    public VideoCompressor(VideoController controller, Context context) {
        super(controller, context);
    }
}
