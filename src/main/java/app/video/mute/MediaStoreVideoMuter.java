/*
 * Implements doMute on the repository and the mute processor: build a pending video entry with a
 * generated name, insert it to get its uri, build a MuteRequest from the source uri to that
 * output, process it, then publish. AbstractVideoMuter wraps the whole sequence, so running stays
 * true throughout.
 */
package app.video.mute;

import android.content.Context;
import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;

import app.lib.android.kit.common.media.MediaEntry;
import app.common.android.lib.core.media.MediaRepository;
import app.lib.android.kit.processing.UriSource;
import app.lib.android.kit.processing.mute.MuteProcessor;
import app.lib.android.kit.processing.mute.MuteRequest;
import app.lib.android.kit.processing.request.RequestBuilder;

import utils.CollectionUtils;

import java.io.IOException;

/**
 * Mutes a video into a new media entry. It inserts a pending VIDEO entry, processes into it, then
 * publishes it and returns the published uri.
 */
public class MediaStoreVideoMuter extends AbstractVideoMuter {
    public final MediaRepository mediaLibrary;
    public final MuteProcessor muteProcessor;
    public final Context context;

    public MediaStoreVideoMuter(MediaRepository mediaLibrary, MuteProcessor muteProcessor, Context context) {
        this.mediaLibrary = mediaLibrary;
        this.muteProcessor = muteProcessor;
        this.context = context;
    }

    @Override
    public Uri doMute(Uri from) throws IOException {
        MediaEntry.Builder builder = new MediaEntry.Builder();
        // The entry is published only after process returns. If process throws, publish is skipped
        // and the entry stays as inserted.
        builder.pending = true;
        builder.mediaType = MediaType.VIDEO;
        // createName supplies the new entry's name; nothing from the source video's name is
        // reused.
        builder.name = CollectionUtils.createName();
        MediaEntry query = builder.build();
        Uri output = mediaLibrary.insert(query);
        // The builder is held as RequestBuilder so source is set through that type; setOutput and
        // build return broader types, hence the casts back to MuteRequest.Builder and MuteRequest.
        RequestBuilder requestBuilder = new MuteRequest.Builder();
        UriSource source = new UriSource(from);
        requestBuilder.source = source;
        // The output is the inserted entry's uri, so the processor writes into that entry.
        MuteRequest request = (MuteRequest) ((MuteRequest.Builder) requestBuilder.setOutput(context, output)).build();

        muteProcessor.process(request);

        // The method returns publish's result for the VIDEO entry at output, not output itself.
        return mediaLibrary.publish(MediaType.VIDEO, output);
    }
}
