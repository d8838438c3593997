package com.common.android.core.media.frames;

import android.content.Context;
import android.media.MediaMetadataRetriever;

/** The FrameExtractor under the name its factory uses. */
public class FrameExtractor extends app.lib.android.kit.processing.frames.FrameExtractor {

    public FrameExtractor(MediaMetadataRetriever retriever, Context context) {
        super(retriever, context);
    }
}
