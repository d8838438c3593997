/*
 * Hands the whole muting job to VideoEditor.remux with the request's fields.
 */
package app.lib.android.kit.processing.mute;

import lib.commons.video.VideoEditor;

/**
 * Copies every track but the audio ones, whole, into the request's output.
 */
public class MuteProcessor {

    public void process(MuteRequest request) {
        // Start 0 and end Long.MAX_VALUE span the entire source, so no part is trimmed.
        VideoEditor.remux(request.context, request.source, request.output, 0, Long.MAX_VALUE, true);
    }
}
